/*
 * Titles the history screen's panel with its localized message text.
 */
package game;

import app.game.Messages;

/**
 * Shows the history screen.
 */
public class HistoryPanel extends TitledScreenPanel {

	public HistoryPanel(HistoryScreen screen) {
		super(Messages.get("screen.history[i18n]: History"));
	}
}
