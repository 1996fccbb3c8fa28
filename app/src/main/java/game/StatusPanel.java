/*
 * Titles the status screen's panel with its localized message text.
 */
package game;

import app.game.Messages;

/**
 * Shows the status screen.
 */
public class StatusPanel extends TitledScreenPanel {

	public StatusPanel(StatusScreen screen) {
		super(Messages.get("screen.status[i18n]: Status"));
	}
}
