/*
 * Titles the report screen's panel with its localized message text.
 */
package game;

import app.game.Messages;

/**
 * Shows the report screen.
 */
public class ReportPanel extends TitledScreenPanel {

	public ReportPanel(ReportScreen screen) {
		super(Messages.get("screen.report[i18n]: Report"));
	}
}
