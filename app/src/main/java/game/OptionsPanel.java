/*
 * Titles the options screen's panel with its localized message text.
 */
package game;

import app.game.Messages;

/**
 * Shows the options screen.
 */
public class OptionsPanel extends TitledScreenPanel {

	public OptionsPanel(OptionsScreen screen) {
		super(Messages.get("screen.options[i18n]: Options"));
	}
}
