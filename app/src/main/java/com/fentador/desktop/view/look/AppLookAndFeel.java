package com.fentador.desktop.view.look;

import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * The look and feel of the program, based on Metal.
 */
public class AppLookAndFeel extends MetalLookAndFeel {

	@Override
	public String getName() {
		return "App";
	}

	@Override
	public String getID() {
		return "App";
	}

	@Override
	public String getDescription() {
		return "The look and feel of the desktop client, based on Metal.";
	}
}
