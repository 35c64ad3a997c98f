// Host stand-in for the phone's OpenGL ES 2.0, which Robolectric lacks.
package com.mb.xmb;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
