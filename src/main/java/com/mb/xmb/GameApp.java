/*
 * Records the running libGDX game statically on create; back press exits the application.
 */
package com.mb.xmb;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

public class GameApp extends Game {
	public static GameApp current;

	@Override
	public void create() {
		current = this;
	}

	public static void handleBackPress() {
		Gdx.app.exit();
	}
}
