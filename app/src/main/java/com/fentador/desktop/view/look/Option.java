package com.fentador.desktop.view.look;

/**
 * The options of a three-way prompt, in the order they are offered.
 */
public enum Option {
	OPTION_1, OPTION_2, OPTION_3
}
