// Stand-in for the billing service, which is not rebuilt here (see README.md): every purchase answers
// unpaid. Only a test's own call to setPaidForTest makes it answer paid.
package com.evrobex.billing.sdk;

public class BillingClient {

	public interface PurchaseListener {
		void onPurchaseResult(boolean paid);
	}

	private static boolean paid = false;

	/** For tests only: no start, setting or key of the app calls this. */
	public static void setPaidForTest(boolean paidForTest) {
		paid = paidForTest;
	}

	public void purchase(PurchaseListener listener) {
		listener.onPurchaseResult(paid);
	}
}
