/*
 * Runs the game in an Android activity and sends in-app purchases through the Purchase SDK.
 * showPayDialog posts a ShowDialogRunnable to the UI thread, which records the product index,
 * looks up its pay code, shows a progress dialog and places the order. When billing ends,
 * PurchaseListener closes the dialog and toasts the product name with the result. The static
 * purchase, listener, context and instance are set in onCreate, so onCreate must run before any
 * purchase call.
 */
package com.mb.xmb;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import java.util.HashMap;
import java.util.Map;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class Launcher extends AndroidApplication {
	/**
	 * Positions here match the productCodes keys 0–6, so a valid product index must be in that
	 * range.
	 */
	public static String[] productNames = { "newgift", "15diamond", "30diamond", "50diamond", "100diamond", "200diamond", "xianshiyouhui" };
	/**
	 * Keys are boxed Integer values, matching the autoboxed int passed to get in
	 * ShowDialogRunnable.
	 */
	public static Map productCodes = new HashMap();
	
	private ProgressDialog progressDialog;
	public static Purchase purchase;
	public static Launcher instance;
	/**
	 * The last requested product, which the listener reads to label its toast; a new request
	 * before billing finishes replaces it.
	 */
	public static int index = 0;
	static Context context;
	static PurchaseListener listener;
	static String payCode;
	
	static {
		productCodes.put(0, "30000900755601");
		productCodes.put(1, "30000900755602");
		productCodes.put(2, "30000900755603");
		productCodes.put(3, "30000900755604");
		productCodes.put(4, "30000900755605");
		productCodes.put(5, "30000900755606");
		productCodes.put(6, "30000900755607");
	}

	public static Launcher getInstance() {
		return instance;
	}
	
	public void showPayDialog(int index) {
		try {
			// show progress bar in the UI thread.
			runOnUiThread(new ShowDialogRunnable(this, index));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	public void dismissDialog() {
		if(progressDialog != null) {
			if(progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		GameApp.handleBackPress();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useAccelerometer = false;
		cfg.useCompass = false;
		cfg.useImmersiveMode = false;
		cfg.useWakelock = true;

		GameApp game = new GameApp();
		initialize(game, cfg);
		// Set only after initialize, so getInstance returns null until this line has run.
		instance = this;
		
		listener = new PurchaseListener(this);
		// 获取购买接口实例
		purchase = Purchase.getInstance();
		try {
			// 设置应用id与AppKey
			purchase.setAppInfo("YOUR_APP_ID", "YOUR_APP_KEY");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 初始化
		try {
			// The same listener is later passed to every order call, so all purchase results reach
			// onBillingFinish.
			purchase.init(context, listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (GameApp.current != null) {
			GameApp.current.pause();
		}
	}

	static class ShowDialogRunnable implements Runnable {
		private Launcher launcher;
		private int index;

		ShowDialogRunnable(Launcher launcher, int index) {
			this.launcher = launcher;
			this.index = index;
		}

		public void run() {
			// For index 3, the pay code comes from key 3 and the dialog text is "50diamond".
			Launcher.index = index;
			payCode = (String) productCodes.get(index);
			launcher.progressDialog = ProgressDialog.show(launcher, null, productNames[index]);
			purchase.order(context, payCode, listener);
		}
	}

	static class PurchaseListener implements OnPurchaseListener {
		private Launcher launcher;

		PurchaseListener(Launcher launcher) {
			this.launcher = launcher;
		}

		/**
		 * The toast text is "<product name>: <result>", using the index saved in run.
		 */
		public void onBillingFinish(String result) {
			launcher.dismissDialog();
			Toast.makeText(launcher, productNames[Launcher.index] + ": " + result, Toast.LENGTH_SHORT).show();
		}
	}
}
