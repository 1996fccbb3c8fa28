/*
 * Builds a titled panel headed by the build text from Messages.
 */
package game;

import app.game.Messages;

/**
 * Shows the build screen.
 */
public class BuildPanel extends TitledScreenPanel {

	public BuildPanel(BuildScreen screen) {
		super(Messages.get("screen.build[i18n]: Build"));
	}
}
