/*
 * Shows a static intro screen: fragment_intro is inflated without attaching it to the container
 * and returned unchanged.
 */
package pl.jalrelix.rozmowkifraang;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class IntroFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v= inflater.inflate(R.layout.fragment_intro, container, false);
		
		return v;
	}
}
