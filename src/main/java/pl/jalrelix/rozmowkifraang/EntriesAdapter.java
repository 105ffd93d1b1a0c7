/*
 * Binds a list of Entry word pairs to list rows: the parent ArrayAdapter keeps the list for
 * counting, and getView inflates an entry_row for a position and fills its two text views from
 * that entry.
 */
package pl.jalrelix.rozmowkifraang;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class EntriesAdapter extends ArrayAdapter<Entry> {

	public Context context;
	public List<Entry> entries;
	public FragmentActivity act;

	public EntriesAdapter(Context context, int textViewResourceId,
			List<Entry> entries, FragmentActivity act) {
		super(context, textViewResourceId, entries);
		this.context = context;
		this.entries = entries;
		this.act = act;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// position must lie within entries, or get throws; a new row is inflated on each call, not
		// attached to parent.
		Entry entry = entries.get(position);
		View view = inflater.inflate(R.layout.entry_row, parent, false);

		TextView tvLeft = (TextView) view.findViewById(R.id.tvLeftWord);
		tvLeft.setText(entry.first);

		TextView tvRight = (TextView) view.findViewById(R.id.tvRightWord);
		tvRight.setText(entry.second);

		return view;
	}
}
