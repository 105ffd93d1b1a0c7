/*
 * Checks the Extras screen's link buttons by the VIEW intent each click starts: with Robolectric's
 * default every start is recorded, so the app-scheme addresses come out; with activity checking on
 * and only an https browser registered, the first two links fall back to web addresses and the
 * mail link just logs under the Extras tag.
 */
package pl.jalrelix.rozmowkifraang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExtrasFragmentTest {

	private static String open(MainActivity activity, int id) {
		activity.findViewById(id).performClick();
		// Takes the oldest unread started intent, so each call reads its own click; if the click
		// started none, this is null and the test fails here.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		return started.getDataString();
	}

	@Test
	public void linksOpenTheAppSchemesTheMarketAndMail() {
		MainActivity activity = MainActivityTest.start();
		MainActivityTest.tap(activity, R.id.itab3);

		assertEquals("twitter://user?screen_name=exampleapps", open(activity, R.id.imgTwitter));
		assertEquals("fb://profile/100000000000001", open(activity, R.id.imgFacebook));
		assertEquals("market://details?id=" + activity.getPackageName(), open(activity, R.id.imgRate));
		assertEquals("mailto:info@apps.example?subject=" + activity.getString(R.string.app_name),
				open(activity, R.id.imgEmail));
	}

	@Test
	public void withNoAppForTheSchemeLinksFallBackToTheWebAndMailIsLogged() {
		MainActivity activity = MainActivityTest.start();
		MainActivityTest.tap(activity, R.id.itab3);
		// From here startActivity throws ActivityNotFoundException for any intent that no
		// registered activity resolves.
		shadowOf(activity.getApplication()).checkActivities(true);
		ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		// startActivity resolves implicit intents as CATEGORY_DEFAULT, so a filter without it
		// would match nothing.
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("https");
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);

		assertEquals("https://twitter.com/#!/exampleapps", open(activity, R.id.imgTwitter));
		assertEquals("https://www.facebook.com/100000000000001", open(activity, R.id.imgFacebook));
		activity.findViewById(R.id.imgEmail).performClick();
		assertFalse(ShadowLog.getLogsForTag("Extras").isEmpty());
	}
}
