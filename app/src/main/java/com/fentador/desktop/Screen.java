package com.fentador.desktop;

import app.game.MainMenuScreen;

/**
 * A screen of the program, shown through the state host.
 */
public abstract class Screen implements GameState {

	@Override
	public void onShow() {
	}

	@Override
	public void onHide() {
	}

	/**
	 * Displays the main menu.
	 */
	public void showMainPanel() {
		display(new MainMenuScreen(null));
	}

	/**
	 * Switches to the state.
	 */
	protected void display(GameState state) {
		StateHost.get().setState(state);
	}
}
