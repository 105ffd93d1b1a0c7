/*
 * Builds the extras screen, whose image buttons each open an outside link or call into the hosting
 * MainActivity. Links go through openURL, which fires an ACTION_VIEW intent; the two profile
 * buttons try an app scheme first and fall back to a web address. The remove-ads button is hidden
 * when the activity's full field equals Integer.MAX_VALUE and otherwise opens its remove-ads
 * dialog.
 */
package pl.jalrelix.rozmowkifraang;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ExtrasFragment extends Fragment {

	private ImageView imgTwitter;
	private ImageView imgFacebook;
	private ImageView imgRate;
	private ImageView imgEmail;
	private ImageView imgMoreApps;
	private ImageView imgRemoveAds;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_extras, container, false);

		imgTwitter = (ImageView) v.findViewById(R.id.imgTwitter);
		imgFacebook = (ImageView) v.findViewById(R.id.imgFacebook);
		imgRate = (ImageView) v.findViewById(R.id.imgRate);
		imgEmail = (ImageView) v.findViewById(R.id.imgEmail);
		imgMoreApps = (ImageView) v.findViewById(R.id.imgMoreApps);
		imgRemoveAds=(ImageView) v.findViewById(R.id.imgRemoveAds);
		imgTwitter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				try {
					// If no installed app handles this scheme, startActivity throws and the catch
					// opens the web page instead.
					openURL("twitter://user?screen_name=exampleapps");

				} catch (Exception e) { // Application not installed
					openURL("https://twitter.com/#!/exampleapps");
				}
			}
		});
		imgFacebook.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				try {
					openURL("fb://profile/100000000000001");

				} catch (Exception e) { // Application not installed
					openURL("https://www.facebook.com/100000000000001");
				}
			}
		});
		imgRate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				openURL("market://details?id=pl.jalrelix.rozmowkifraang");
			}
		});
		imgEmail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				try {
					// The subject is the app name from resources; if no app takes the intent, the
					// failure is only logged.
					openURL("mailto:info@apps.example?subject="
							+ getActivity().getResources().getString(
									R.string.app_name));
				} catch (Exception e) {
					Log.e("Extras", "Brak klienta e-mail");
				}
			}
		});
		imgMoreApps.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				((MainActivity) getActivity()).showIntersitial(true);
			}
		});

		// The cast needs the host to be MainActivity. The else covers only the listener call, so a
		// hidden button gets no click handler.
		if (((MainActivity) getActivity()).full==Integer.MAX_VALUE)
			hideRemoveAds();
		else
		imgRemoveAds.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				((MainActivity) getActivity()).showRemoveAdsDialog();
			}
		});
		
		return v;
	}

	private void openURL(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(intent);
	}
	public void hideRemoveAds()
	{
		// INVISIBLE keeps the button's space in the layout instead of collapsing it.
		imgRemoveAds.setVisibility(View.INVISIBLE);
	}
}
