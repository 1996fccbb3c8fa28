package game;

import app.game.Event;

/**
 * The operating system, in the order of {@link Event#getOs()}.
 */
public enum Platform {
	OTHER, WINDOWS, MAC, UNIX, LINUX;

	public static Platform detect() {
		return values()[new Event().getOs()];
	}
}
