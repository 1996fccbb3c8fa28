/*
 * Titles the profile screen's panel with its localized message text.
 */
package game;

import app.game.Messages;

/**
 * Shows the profile screen.
 */
public class ProfilePanel extends TitledScreenPanel {

	public ProfilePanel(ProfileScreen screen) {
		super(Messages.get("screen.profile[i18n]: Profile"));
	}
}
