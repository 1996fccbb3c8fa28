package game;

import app.game.Messages;

/**
 * Shows the army screen.
 */
public class ArmyPanel extends TitledScreenPanel {

	public ArmyPanel(ArmyScreen screen) {
		super(Messages.get("screen.army[i18n]: Army"));
	}
}
