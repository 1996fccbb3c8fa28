package game;

import app.game.Messages;

/**
 * Shows the city screen.
 */
public class CityPanel extends TitledScreenPanel {

	public CityPanel(CityScreen screen) {
		super(Messages.get("screen.city[i18n]: City"));
	}
}
