/*
 * Wires the four tab views to showTab, which clears any lesson from the back stack, puts a new
 * fragment into mainView and marks only the tapped tab selected. showIntersitial and
 * showRemoveAdsDialog are the ad and purchase entry points; a paid answer goes through removeAds,
 * which saves full and updates a shown Extras screen.
 */
package pl.jalrelix.rozmowkifraang;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Toast;

import com.evrobex.billing.sdk.BillingClient;
import com.weltafen.evrobex.sdk.ads.InterstitialAd;

/**
 * A bar of four tabs over one content area, mainView. full is Integer.MAX_VALUE once the ads are
 * removed; it is kept in the activity's SharedPreferences and read back at start.
 */
public class MainActivity extends FragmentActivity {

	private static final String PREF_FULL = "full";
	private static final int[] TABS = { R.id.itab1, R.id.itab2, R.id.itab3, R.id.itab4 };

	/**
	 * Only Integer.MAX_VALUE counts as removed; 0, the default on first start, and any other value
	 * keep the ads.
	 */
	public int full;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		full = getPreferences(MODE_PRIVATE).getInt(PREF_FULL, 0);

		View.OnClickListener tabListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showTab(v.getId());
			}
		};
		for (int tab : TABS)
			findViewById(tab).setOnClickListener(tabListener);
		// After recreation the fragment manager restores the shown fragment itself; calling
		// showTab here would replace it with a fresh intro.
		if (savedInstanceState == null)
			showTab(R.id.itab1);
	}

	private void showTab(int tab) {
		Fragment fragment;
		// Any id but itab2 to itab4 falls through to the intro, so itab1 needs no case.
		if (tab == R.id.itab2)
			fragment = new PhrasebookFragment();
		else if (tab == R.id.itab3)
			fragment = new ExtrasFragment();
		else if (tab == R.id.itab4)
			fragment = new InfoFragment();
		else
			fragment = new IntroFragment();
		for (int t : TABS)
			findViewById(t).setSelected(t == tab);
		// An open lesson belongs to the Phrasebook tab: close it before another screen comes in.
		getSupportFragmentManager().popBackStackImmediate(null,
				FragmentManager.POP_BACK_STACK_INCLUSIVE);
		// commit runs the replace on a later main-looper pass, not at once.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.mainView, fragment).commit();
	}

	public void showIntersitial(boolean show) {
		if (show && full != Integer.MAX_VALUE)
			new InterstitialAd(Data.ADMOB_INTERSTITIAL).show();
	}

	public void showRemoveAdsDialog() {
		new AlertDialog.Builder(this).setMessage(R.string.remove_ads)
				.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						new BillingClient().purchase(new BillingClient.PurchaseListener() {

							@Override
							public void onPurchaseResult(boolean paid) {
								if (paid)
									removeAds();
								else
									Toast.makeText(MainActivity.this, R.string.inapp_error,
											Toast.LENGTH_LONG).show();
							}
						});
					}
				}).setNegativeButton(R.string.no, null).show();
	}

	private void removeAds() {
		full = Integer.MAX_VALUE;
		// commit writes before returning, so the flag is stored before the screen changes.
		getPreferences(MODE_PRIVATE).edit().putInt(PREF_FULL, full).commit();
		Fragment shown = getSupportFragmentManager().findFragmentById(R.id.mainView);
		if (shown instanceof ExtrasFragment)
			((ExtrasFragment) shown).hideRemoveAds();
	}
}
