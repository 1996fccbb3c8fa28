/*
 * Titles the lobby screen's panel with its localized message text.
 */
package game;

import app.game.Messages;

/**
 * Shows the lobby screen.
 */
public class LobbyPanel extends TitledScreenPanel {

	public LobbyPanel(LobbyScreen screen) {
		super(Messages.get("screen.lobby[i18n]: Lobby"));
	}
}
