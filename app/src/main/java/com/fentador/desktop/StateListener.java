package com.fentador.desktop;

/**
 * Listens to the state changes of a {@link StateHost}.
 */
public interface StateListener {

	/**
	 * The state switched to, keeping the side and info panels.
	 */
	void setState(GameState state);

	/**
	 * The state pushed on top, with new side and info panels.
	 */
	void pushState(GameState state);

	/**
	 * After a state is shown.
	 */
	void onStateShown();

	/**
	 * Before a state is hidden.
	 */
	void onStateHidden();
}
