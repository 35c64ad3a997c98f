/*
 * Drives the launcher activity under Robolectric: a pay request must close its dialog and toast
 * the billing stub's unpaid answer, then back must finish the activity.
 */
package com.mb.xmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	@Test
	public void sellsUnpaidAndQuits() {
		// Must precede activity setup so libGDX skips native library loading.
		GdxNativesLoader.disableNativesLoading = true;
		Launcher launcher = Robolectric.setupActivity(Launcher.class);
		launcher.dismissDialog();
		launcher.showPayDialog(2);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("30diamond: 30000900755603 unpaid", ShadowToast.getTextOfLatestToast());
		launcher.onBackPressed();
		// Runs queued main-looper work so back-press effects land before the check.
		ShadowLooper.idleMainLooper();
		assertTrue(launcher.isFinishing());
	}
}
