/*
 * Plain holder for one word pair plus two extra text fields.
 */
package pl.jalrelix.rozmowkifraang;

public class Entry {
	public String first;
	public String second;
	public String duration;
	public String startTime;
}
