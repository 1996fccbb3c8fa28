/*
 * Titles the ranking screen's panel with its localized message text.
 */
package game;

import app.game.Messages;

/**
 * Shows the ranking screen.
 */
public class RankingPanel extends TitledScreenPanel {

	public RankingPanel(RankingScreen screen) {
		super(Messages.get("screen.ranking[i18n]: Ranking"));
	}
}
