/*
 * Builds a titled panel headed by the error text from Messages.
 */
package game;

import app.game.Messages;

/**
 * Shows the error screen.
 */
public class ErrorPanel extends TitledScreenPanel {

	public ErrorPanel(ErrorScreen screen) {
		super(Messages.get("screen.error[i18n]: Error"));
	}
}
