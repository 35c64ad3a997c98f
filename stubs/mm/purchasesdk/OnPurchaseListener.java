// Stand-in for the phone billing SDK's listener.
package mm.purchasesdk;

public interface OnPurchaseListener {
	void onBillingFinish(String result);
}
