package com.fentador.desktop;

import game.Splash;

/**
 * Starts the program on the event dispatch thread, then closes the splash window.
 */
class SplashStarter implements Runnable {

	private final Splash splash;

	/**
	 * @param splash the splash window, null when none shows.
	 */
	SplashStarter(Splash splash) {
		this.splash = splash;
	}

	@Override
	public void run() {
		Main.initialize();
		new MainFrame(new StateHost());
		if (splash != null) {
			splash.dispose();
		}
	}
}
