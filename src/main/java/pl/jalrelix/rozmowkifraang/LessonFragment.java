/*
 * Builds the lesson screen from one index in its arguments: that row of Data.LESSONS names the
 * title, the file and tags for LessonParser and the recording, and row i of Data.TIMES gives each
 * entry two values, start and length in seconds. One MediaPlayer, prepared with the view and
 * released with it, is shared by the toggle, the row taps and a Handler runnable that pauses it
 * when a phrase's time is up.
 */
package pl.jalrelix.rozmowkifraang;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;

/**
 * One lesson: its title, its phrase pairs and its recording, assets/LESSONS[i][3].mp3. tPlay plays
 * and pauses the whole recording; a tap on a phrase plays just its stretch of it.
 */
public class LessonFragment extends Fragment {

	private static final String ARG_LESSON = "lesson";

	private MediaPlayer player;
	private ImageToogleButton tPlay;
	private final Handler handler = new Handler();
	/**
	 * Kept in one field because removeCallbacks finds a posted Runnable by identity; each new
	 * phrase or toggle press cancels the pending pause this way.
	 */
	private final Runnable pauseAtPhraseEnd = new Runnable() {

		@Override
		public void run() {
			pause();
		}
	};

	public static LessonFragment newInstance(int lesson) {
		LessonFragment fragment = new LessonFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_LESSON, lesson);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_lesson, container, false);
		int i = getArguments().getInt(ARG_LESSON);
		String[] lesson = Data.LESSONS[i];

		((TextView) v.findViewById(R.id.title)).setText(lesson[1]);

		final List<Entry> entries = LessonParser.parse(getActivity(), lesson[0], lesson[2],
				Data.XML_FIRST_ITEM, Data.XML_SECOND_ITEM);
		for (int k = 0; k < entries.size(); k++) {
			// Entry k takes slots 2k and 2k+1, so entry 1 gets TIMES[i][2] and TIMES[i][3]; the
			// row must hold two values per entry.
			entries.get(k).startTime = Data.TIMES[i][2 * k];
			entries.get(k).duration = Data.TIMES[i][2 * k + 1];
		}
		ListView lvEntries = (ListView) v.findViewById(R.id.lvEntries);
		lvEntries.setAdapter(new EntriesAdapter(getActivity(), R.layout.entry_row, entries,
				getActivity()));
		lvEntries.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				playPhrase(entries.get(position));
			}
		});

		player = new MediaPlayer();
		try {
			AssetFileDescriptor fd = getActivity().getAssets().openFd(lesson[3] + ".mp3");
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
			player.prepare();
		} catch (IOException e) {
			Log.e("Lesson", "Cannot open the recording " + lesson[3], e);
		}
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				tPlay.setChecked(false);
			}
		});

		tPlay = (ImageToogleButton) v.findViewById(R.id.tPlay);
		tPlay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Without this, pausing mid-phrase and pressing play again would still be stopped
				// when the old phrase's timer ran out.
				handler.removeCallbacks(pauseAtPhraseEnd);
				if (player.isPlaying()) {
					pause();
				} else {
					play();
				}
			}
		});
		return v;
	}

	private void playPhrase(Entry entry) {
		handler.removeCallbacks(pauseAtPhraseEnd);
		// Seconds to milliseconds, truncated: a start of "23.5" seeks to 23500.
		player.seekTo((int) (Float.parseFloat(entry.startTime) * 1000));
		play();
		// Timed by the Handler's clock from now, not by the player's position.
		handler.postDelayed(pauseAtPhraseEnd, (long) (Float.parseFloat(entry.duration) * 1000));
	}

	private void play() {
		player.start();
		tPlay.setChecked(true);
	}

	private void pause() {
		player.pause();
		tPlay.setChecked(false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dropped before release so the runnable never calls pause on a released player.
		handler.removeCallbacks(pauseAtPhraseEnd);
		player.release();
		player = null;
	}
}
