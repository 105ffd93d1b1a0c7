// Stand-in for the ad service's interstitial ad, which is not rebuilt here (see README.md): it reaches
// no network and shows no ad; it only logs the ad unit that it was asked to show.
package com.weltafen.evrobex.sdk.ads;

import android.util.Log;

public class InterstitialAd {

	public static final String TAG = "InterstitialAd";

	private final String adUnitId;

	public InterstitialAd(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void show() {
		Log.i(TAG, "show " + adUnitId);
	}
}
