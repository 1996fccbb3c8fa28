/*
 * Titles the score screen's panel with its localized message text.
 */
package game;

import app.game.Messages;

/**
 * Shows the score screen.
 */
public class ScorePanel extends TitledScreenPanel {

	public ScorePanel(ScoreScreen screen) {
		super(Messages.get("screen.score[i18n]: Score"));
	}
}
