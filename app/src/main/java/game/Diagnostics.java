/*
 * Sends each diagnostic line to the "game" logger at INFO level, so logging configuration decides
 * where it appears.
 */
package game;

import java.util.logging.Logger;

/**
 * Logs diagnostic lines.
 */
public final class Diagnostics {

	private static Logger logger = Logger.getLogger("game");

	private Diagnostics() {
	}

	public static void log(String line) {
		logger.info(line);
	}
}
