/*
 * Titles the recruit screen's panel with its localized message text.
 */
package game;

import app.game.Messages;

/**
 * Shows the recruit screen.
 */
public class RecruitPanel extends TitledScreenPanel {

	public RecruitPanel(RecruitScreen screen) {
		super(Messages.get("screen.recruit[i18n]: Recruit"));
	}
}
