package game;

import app.game.Messages;

/**
 * Shows the chat screen.
 */
public class ChatPanel extends TitledScreenPanel {

	public ChatPanel(ChatScreen screen) {
		super(Messages.get("screen.chat[i18n]: Chat"));
	}
}
