package com.fentador.desktop;

import game.Version;

/**
 * Central information on the application version.
 */
public final class AppVersion {

	/**
	 * Disable default constructor.
	 */
	private AppVersion() {
	}
	
	/**
	 * Application version. 
	 */
	private static Version version = new Version("3.0.5499");
	private static String buildDate = "2013-03-25.0133";  // format "yyyy-MM-dd.HHmm" 
	
	/**
	 * Immutable version object of this application.
	 * @return the version object.
	 */
	public static Version getVersion() {
		// Always returns the same instance. The field is set once in this class and never
		// reassigned.
		return version;
	}

	/**
	 * Build date of this application.
	 * @return the build date.
	 */
	public static String getBuildDate() {
		return buildDate;
	}

}
