package com.fentador.desktop;

/**
 * Starts the program as an applet, on the event dispatch thread: the screens are its content.
 */
class AppInitializer implements Runnable {

	private final Main main;

	AppInitializer(Main main) {
		this.main = main;
	}

	@Override
	public void run() {
		Main.initialize();
		main.setContentPane(new GameStateManager(new StateHost()));
		main.validate();
	}
}
