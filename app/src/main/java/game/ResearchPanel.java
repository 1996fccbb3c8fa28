/*
 * Titles the research screen's panel with its localized message text.
 */
package game;

import app.game.Messages;

/**
 * Shows the research screen.
 */
public class ResearchPanel extends TitledScreenPanel {

	public ResearchPanel(ResearchScreen screen) {
		super(Messages.get("screen.research[i18n]: Research"));
	}
}
