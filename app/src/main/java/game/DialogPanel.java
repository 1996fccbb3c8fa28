/*
 * Builds a titled panel headed by the dialog text from Messages.
 */
package game;

import app.game.DialogScreen;
import app.game.Messages;

/**
 * Shows the dialog screen.
 */
public class DialogPanel extends TitledScreenPanel {

	public DialogPanel(DialogScreen screen) {
		super(Messages.get("screen.dialog[i18n]: Dialog"));
	}
}
