/*
 * Shows a static info screen: fragment_info is inflated without attaching it to the container, and
 * the fragment keeps no state.
 */
package pl.jalrelix.rozmowkifraang;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class InfoFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v =inflater.inflate(R.layout.fragment_info, container, false);
		return v;
	}
	
}
