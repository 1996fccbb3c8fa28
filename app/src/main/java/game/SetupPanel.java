/*
 * Titles the setup screen's panel with its localized message text.
 */
package game;

import app.game.Messages;

/**
 * Shows the setup screen.
 */
public class SetupPanel extends TitledScreenPanel {

	public SetupPanel(SetupScreen screen) {
		super(Messages.get("screen.setup[i18n]: Setup"));
	}
}
