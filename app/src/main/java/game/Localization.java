package game;

import java.util.Locale;

/**
 * Sets the language of the program.
 */
public final class Localization {

	private Localization() {
	}

	public static void init(String language) {
		Locale.setDefault(Locale.forLanguageTag(language));
	}
}
