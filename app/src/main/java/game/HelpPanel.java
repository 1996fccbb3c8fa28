package game;

import app.game.Messages;

/**
 * Shows the help screen.
 */
public class HelpPanel extends TitledScreenPanel {

	public HelpPanel(HelpScreen screen) {
		super(Messages.get("screen.help[i18n]: Help"));
	}
}
