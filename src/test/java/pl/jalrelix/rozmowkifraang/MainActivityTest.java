/*
 * Holds the start and tap helpers that the other tests use, and checks that the app opens on the
 * intro and that each tab puts its fragment into mainView; both helpers idle the main looper so
 * the transaction committed by showTab has run before mainView is read.
 */
package pl.jalrelix.rozmowkifraang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static MainActivity start() {
		// setup takes the activity through create, start, resume and visible.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	static Fragment tap(MainActivity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return activity.getSupportFragmentManager().findFragmentById(R.id.mainView);
	}

	/** support-v4 wraps a fragment's view in a frame of its own. */
	private static CharSequence text(Fragment fragment) {
		// Child 0 of that frame is the fragment's own root, which must be a TextView for this
		// cast.
		return ((TextView) ((ViewGroup) fragment.getView()).getChildAt(0)).getText();
	}

	@Test
	public void startsOnIntroAndEachTabShowsItsScreen() {
		MainActivity activity = start();
		Fragment intro = activity.getSupportFragmentManager().findFragmentById(R.id.mainView);
		assertTrue(intro instanceof IntroFragment);
		assertEquals(activity.getString(R.string.s1), text(intro));

		assertTrue(tap(activity, R.id.itab2) instanceof PhrasebookFragment);
		assertTrue(tap(activity, R.id.itab3) instanceof ExtrasFragment);
		Fragment info = tap(activity, R.id.itab4);
		assertEquals(activity.getString(R.string.s2), text(info));
		assertTrue(activity.findViewById(R.id.itab4).isSelected());
		assertTrue(tap(activity, R.id.itab1) instanceof IntroFragment);
	}
}
