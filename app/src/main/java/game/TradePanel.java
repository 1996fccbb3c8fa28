/*
 * Titles the trade screen's panel with its localized message text.
 */
package game;

import app.game.Messages;

/**
 * Shows the trade screen.
 */
public class TradePanel extends TitledScreenPanel {

	public TradePanel(TradeScreen screen) {
		super(Messages.get("screen.trade[i18n]: Trade"));
	}
}
