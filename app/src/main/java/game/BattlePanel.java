/*
 * Builds a titled panel headed by the battle text from Messages.
 */
package game;

import app.game.Messages;

/**
 * Shows the battle screen.
 */
public class BattlePanel extends TitledScreenPanel {

	public BattlePanel(BattleScreen screen) {
		super(Messages.get("screen.battle[i18n]: Battle"));
	}
}
