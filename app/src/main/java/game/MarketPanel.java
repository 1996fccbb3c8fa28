/*
 * Titles the market screen's panel with its localized message text.
 */
package game;

import app.game.Messages;

/**
 * Shows the market screen.
 */
public class MarketPanel extends TitledScreenPanel {

	public MarketPanel(MarketScreen screen) {
		super(Messages.get("screen.market[i18n]: Market"));
	}
}
