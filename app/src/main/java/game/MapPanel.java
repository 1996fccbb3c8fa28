package game;

import app.game.Messages;

/**
 * Shows the map screen.
 */
public class MapPanel extends TitledScreenPanel {

	public MapPanel(MapScreen screen) {
		super(Messages.get("screen.map[i18n]: Map"));
	}
}
