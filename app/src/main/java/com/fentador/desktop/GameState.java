package com.fentador.desktop;

/**
 * A state of the program: a screen.
 */
public interface GameState {

	/**
	 * Called when the state is shown.
	 */
	void onShow();

	/**
	 * Called when the state is hidden.
	 */
	void onHide();
}
