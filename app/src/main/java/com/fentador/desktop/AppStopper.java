package com.fentador.desktop;

import game.FileLogger;
import game.Settings;

import java.security.PrivilegedAction;

/**
 * Stops the applet: saves the settings and closes the log files.
 */
class AppStopper implements PrivilegedAction<Object> {

	AppStopper(Main main) {
	}

	@Override
	public Object run() {
		Settings.save();
		FileLogger.close();
		return null;
	}
}
