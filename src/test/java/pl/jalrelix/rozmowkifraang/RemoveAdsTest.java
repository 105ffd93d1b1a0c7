/*
 * Exercises MainActivity's ad and purchase code from the Extras screen: shown interstitials are
 * counted by the stub ad class's log lines, and the stub billing client's static switch picks the
 * purchase answer.
 */
package pl.jalrelix.rozmowkifraang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.evrobex.billing.sdk.BillingClient;
import com.weltafen.evrobex.sdk.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {

	@After
	public void unpaid() {
		// The switch is static, so it is reset here or a paid answer would carry into later tests.
		BillingClient.setPaidForTest(false);
	}

	private static MainActivity extras() {
		MainActivity activity = MainActivityTest.start();
		MainActivityTest.tap(activity, R.id.itab3);
		return activity;
	}

	private static void answerYes(MainActivity activity) {
		activity.findViewById(R.id.imgRemoveAds).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.remove_ads),
				shadowOf(dialog).getMessage().toString());
		// Pressing yes runs the purchase; the idle lets any posted work finish before the asserts.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void moreAppsShowsTheInterstitialUnlessAdsAreRemoved() {
		MainActivity activity = extras();
		activity.findViewById(R.id.imgMoreApps).performClick();
		assertEquals(1, ShadowLog.getLogsForTag(InterstitialAd.TAG).size());
		assertEquals("show " + Data.ADMOB_INTERSTITIAL,
				ShadowLog.getLogsForTag(InterstitialAd.TAG).get(0).msg);

		// Set directly, bypassing preferences; showIntersitial now shows nothing, so the count
		// stays 1.
		activity.full = Integer.MAX_VALUE;
		activity.findViewById(R.id.imgMoreApps).performClick();
		assertEquals(1, ShadowLog.getLogsForTag(InterstitialAd.TAG).size());
	}

	@Test
	public void unpaidPurchaseSaysSoAndKeepsTheAds() {
		MainActivity activity = extras();
		answerYes(activity);
		assertEquals(activity.getString(R.string.inapp_error), ShadowToast.getTextOfLatestToast());
		// The unpaid answer leaves full at its default 0 and the offer visible.
		assertEquals(0, activity.full);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.imgRemoveAds).getVisibility());
	}

	@Test
	public void paidPurchaseRemovesTheAdsForGood() {
		// Set before the purchase so purchase answers paid.
		BillingClient.setPaidForTest(true);
		MainActivity activity = extras();
		answerYes(activity);
		assertEquals(Integer.MAX_VALUE, activity.full);
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.imgRemoveAds).getVisibility());

		// A second activity in the same test reads full back from the preferences removeAds saved.
		MainActivity restarted = extras();
		assertEquals(Integer.MAX_VALUE, restarted.full);
		assertEquals(View.INVISIBLE, restarted.findViewById(R.id.imgRemoveAds).getVisibility());
		restarted.findViewById(R.id.imgMoreApps).performClick();
		// Zero in all, since the first activity never showed an ad either.
		assertEquals(0, ShadowLog.getLogsForTag(InterstitialAd.TAG).size());
	}
}
