/*
 * Drives the Phrasebook tab: the lesson list, opening a lesson, its entries and times, Back, and
 * LessonFragment's player. Each transaction and the phrase-end pause run only when the test idles
 * or advances the main looper by hand.
 */
package pl.jalrelix.rozmowkifraang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PhrasebookTest {

	private static void tapRow(ListView list, int position) {
		// Passes a freshly made row view and uses the position as id, then idles so the replace
		// transaction runs.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static LessonFragment openLesson(MainActivity activity, int lesson) {
		MainActivityTest.tap(activity, R.id.itab2);
		tapRow((ListView) activity.findViewById(R.id.lvLessons), lesson);
		return (LessonFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainView);
	}

	/** The host's part: Robolectric's MediaPlayer plays only sources that it is told about. */
	@Before
	public void knowTheRecordings() {
		// Every source reports a 600000 ms length and no preparation delay, so prepare succeeds
		// and the phrase times fit.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
	}

	@Test
	public void listsTheLessonsAndOpensOneWithItsPairsAndTimes() {
		MainActivity activity = MainActivityTest.start();
		PhrasebookFragment phrasebook = (PhrasebookFragment) MainActivityTest.tap(activity, R.id.itab2);
		ListView lessons = (ListView) activity.findViewById(R.id.lvLessons);
		assertEquals(Data.LESSONS.length, lessons.getAdapter().getCount());
		for (int i = 0; i < Data.LESSONS.length; i++) {
			// The row view itself is the TextView, so lesson_row's root is itself a TextView.
			TextView row = (TextView) lessons.getAdapter().getView(i, null, lessons);
			assertEquals(Data.LESSONS[i][1], row.getText().toString());
		}

		tapRow(lessons, 2);
		assertEquals(Data.LESSONS[2][1], ((TextView) activity.findViewById(R.id.title)).getText());
		ListView pairs = (ListView) activity.findViewById(R.id.lvEntries);
		assertEquals(3, pairs.getAdapter().getCount());
		Entry second = (Entry) pairs.getAdapter().getItem(1);
		assertEquals("два", second.first);
		assertEquals("two", second.second);
		// Entry 1 takes slots 2 and 3 of its lesson's TIMES row.
		assertEquals(Data.TIMES[2][2], second.startTime);
		assertEquals(Data.TIMES[2][3], second.duration);

		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		// Back pops the entry addToBackStack made and restores the very same list fragment.
		assertSame(phrasebook, activity.getSupportFragmentManager().findFragmentById(R.id.mainView));
	}

	@Test
	public void playTogglesTheRecordingAndAPhrasePlaysJustItsStretch() {
		MainActivity activity = MainActivityTest.start();
		LessonFragment lesson = openLesson(activity, 0);
		// player is private, so it is read by reflection.
		MediaPlayer player = ReflectionHelpers.getField(lesson, "player");
		ImageToogleButton tPlay = (ImageToogleButton) activity.findViewById(R.id.tPlay);

		tPlay.performClick();
		assertTrue(player.isPlaying());
		assertTrue(tPlay.isChecked());
		tPlay.performClick();
		assertFalse(player.isPlaying());
		assertFalse(tPlay.isChecked());

		tapRow((ListView) activity.findViewById(R.id.lvEntries), 1);
		assertTrue(player.isPlaying());
		// Row 1 of lesson 0 starts at 23 seconds, so seekTo(23000).
		assertEquals(23_000, player.getCurrentPosition());
		// Advancing the clock 3 seconds runs the posted pause; the shadow player moves its
		// position with that clock, so it stops at 23000 + 3000 = 26000.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertFalse(player.isPlaying());
		assertFalse(tPlay.isChecked());
		assertEquals(26_000, player.getCurrentPosition());

		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		// Back destroys the lesson's view and onDestroyView releases the player, which puts it in
		// END.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}
}
