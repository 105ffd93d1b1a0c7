/*
 * Holds only a lesson name, set through the constructor.
 */
package pl.jalrelix.rozmowkifraang;

public class Lesson {
	public String name;

	public Lesson(String name) {
		this.name = name;
	}
}
