// Stand-in for the phone billing SDK: every order answers unpaid.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	private static Purchase instance = new Purchase();

	public static Purchase getInstance() {
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		listener.onBillingFinish(payCode + " unpaid");
	}
}
