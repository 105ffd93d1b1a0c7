/*
 * Walks the activity's view tree depth first from the decor view and prints each shown TextView's
 * text, buttons and other subclasses included.
 */
package pl.jalrelix.rozmowkifraang;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start example (README.md): starts MainActivity under Robolectric, the app's host here, and
 * prints the texts on its screen. Its name keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() {
		print(MainActivityTest.start().getWindow().getDecorView());
	}

	private static void print(View view) {
		// isShown needs the view and every ancestor visible, so hidden content is skipped.
		if (view instanceof TextView && view.isShown())
			System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
