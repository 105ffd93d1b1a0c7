/*
 * Parses the first lesson's file with changed tag names, then a missing file and the lesson's mp3,
 * which is not XML; both of those give null.
 */
package pl.jalrelix.rozmowkifraang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LessonParserTest {

	@Test
	public void tagsMatchInAnyCaseAMissingTagLeavesNullAndABrokenOrMissingFileGivesNull() {
		Context c = RuntimeEnvironment.getApplication();
		String file = Data.LESSONS[0][0];

		ArrayList<Entry> entries = LessonParser.parse(c, file, "PRZYDATNE_ZWROTY", "Polski",
				"ANGIELSKI");
		// The first lesson's file holds three pairs.
		assertEquals(3, entries.size());
		assertEquals("Да", entries.get(0).first);
		assertEquals("Yes", entries.get(0).second);

		// A second-item tag the file lacks leaves second null while first is still read.
		entries = LessonParser.parse(c, file, Data.LESSONS[0][2], Data.XML_FIRST_ITEM, "francuski");
		assertEquals("Нет", entries.get(1).first);
		assertNull(entries.get(1).second);

		assertNull(LessonParser.parse(c, "missing.xml", "a", "b", "c"));
		assertNull(LessonParser.parse(c, Data.LESSONS[0][3] + ".mp3", "a", "b", "c"));
	}
}
