/*
 * Builds a titled panel headed by the diplomacy text from Messages.
 */
package game;

import app.game.Messages;

/**
 * Shows the diplomacy screen.
 */
public class DiplomacyPanel extends TitledScreenPanel {

	public DiplomacyPanel(DiplomacyScreen screen) {
		super(Messages.get("screen.diplomacy[i18n]: Diplomacy"));
	}
}
