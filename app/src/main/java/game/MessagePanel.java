/*
 * Titles the message screen's panel with its localized message text.
 */
package game;

import app.game.Messages;

/**
 * Shows the message screen.
 */
public class MessagePanel extends TitledScreenPanel {

	public MessagePanel(MessageScreen screen) {
		super(Messages.get("screen.message[i18n]: Message"));
	}
}
