/*
 * Builds a titled panel headed by the event text from Messages.
 */
package game;

import app.game.Messages;

/**
 * Shows the event screen.
 */
public class EventPanel extends TitledScreenPanel {

	public EventPanel(EventScreen screen) {
		super(Messages.get("screen.event[i18n]: Event"));
	}
}
