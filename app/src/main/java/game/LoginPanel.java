/*
 * Titles the login screen's panel with its localized message text.
 */
package game;

import app.game.Messages;

/**
 * Shows the login screen.
 */
public class LoginPanel extends TitledScreenPanel {

	public LoginPanel(LoginScreen screen) {
		super(Messages.get("screen.login[i18n]: Login"));
	}
}
