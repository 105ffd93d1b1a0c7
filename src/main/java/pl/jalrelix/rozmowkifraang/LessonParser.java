/*
 * Loads word pairs from an XML asset: parse opens the file and sets up a pull parser, then
 * parseXML walks its events, collecting one Entry per entry element. The caller picks the three
 * tag names, matched ignoring case.
 */
package pl.jalrelix.rozmowkifraang;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class LessonParser {

	public static ArrayList<Entry> parse(Context c, String fileName,
			String tagEntry, String tagLeft, String tagRight) {

		XmlPullParserFactory factory = null;
		XmlPullParser parser = null;
		InputStream inputStream = null;
		try {
			factory = XmlPullParserFactory.newInstance();
			parser = factory.newPullParser();
			inputStream = c.getAssets().open(fileName);

			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			// A null encoding lets the parser detect it from the document.
			parser.setInput(inputStream, null);

			return parseXML(tagEntry, tagLeft, tagRight, parser);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Reached only after an XML or IO error, so callers get null rather than an empty list.
		return null;
	}

	private static ArrayList<Entry> parseXML(String tagEntry, String tagLeft,
			String tagRight, XmlPullParser parser)
			throws XmlPullParserException, IOException {

		ArrayList<Entry> entries = null;
		int eventType = parser.getEventType();
		Entry currentEntry = null;

		while (eventType != XmlPullParser.END_DOCUMENT) {
			String name;
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				// A fresh parser starts at START_DOCUMENT, so the list exists before any entry is
				// added.
				entries = new ArrayList<>();
				break;
			case XmlPullParser.START_TAG:
				name = parser.getName();
				if (name.equalsIgnoreCase(tagEntry)) {
					currentEntry = new Entry();
				} else if (currentEntry != null) {
					if (name.equalsIgnoreCase(tagLeft)) {
						// nextText reads the element's text and moves to its end tag. With tags
						// entry, l and r, an entry holding l text bonjour and r text hello gives
						// first bonjour, second hello.
						currentEntry.first = parser.nextText();
					} else if (name.equalsIgnoreCase(tagRight)) {
						currentEntry.second = parser.nextText();
					}
				}
				break;
			case XmlPullParser.END_TAG:
				name = parser.getName();
				if (name.equalsIgnoreCase(tagEntry) && currentEntry != null) {
					// An entry is kept only when its end tag is reached; a repeated left or right
					// tag inside it overwrites the earlier text.
					entries.add(currentEntry);
				}
			}
			eventType = parser.next();
		}
		return entries;
	}
}
