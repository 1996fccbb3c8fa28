package game;

import app.game.Messages;

/**
 * Shows the game screen.
 */
public class GamePanel extends TitledScreenPanel {

	public GamePanel(GameScreen screen) {
		super(Messages.get("screen.game[i18n]: Game"));
	}
}
