/*
 * Titles the session screen's panel, a screen from app.game, with its localized message text.
 */
package game;

import app.game.SessionScreen;
import app.game.Messages;

/**
 * Shows the session screen.
 */
public class SessionPanel extends TitledScreenPanel {

	public SessionPanel(SessionScreen screen) {
		super(Messages.get("screen.session[i18n]: Session"));
	}
}
