/*
 * Builds the list from column 1 of Data.LESSONS in table order, so a row's position is also the
 * lesson's index, and that index alone is passed to LessonFragment.
 */
package pl.jalrelix.rozmowkifraang;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one Lesson per row of Data.LESSONS, by its title. A tap opens that lesson's screen on the
 * back stack, so Back returns to the list.
 */
public class PhrasebookFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_phrasebook, container, false);

		List<Lesson> lessons = new ArrayList<>();
		for (String[] lesson : Data.LESSONS)
			lessons.add(new Lesson(lesson[1]));

		ListView lvLessons = (ListView) v.findViewById(R.id.lvLessons);
		lvLessons.setAdapter(new ArrayAdapter<Lesson>(getActivity(), R.layout.lesson_row,
				R.id.tvLessonName, lessons) {

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// super fills the text view from the item's toString and reuses convertView; the
				// next line then writes the lesson's name over it.
				View row = super.getView(position, convertView, parent);
				((TextView) row.findViewById(R.id.tvLessonName)).setText(getItem(position).name);
				return row;
			}
		});
		lvLessons.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The lesson replaces this list in mainView; Back pops it and the same list
				// fragment returns, and a tab switch in MainActivity pops it too.
				getFragmentManager().beginTransaction()
						.replace(R.id.mainView, LessonFragment.newInstance(position))
						.addToBackStack(null).commit();
			}
		});
		return v;
	}
}
