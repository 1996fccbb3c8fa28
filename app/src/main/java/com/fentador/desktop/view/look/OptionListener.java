package com.fentador.desktop.view.look;

/**
 * Listens for the option chosen in a prompt.
 */
public interface OptionListener {

	/**
	 * @param option the chosen option
	 */
	void onOptionSelected(Option option);
}
