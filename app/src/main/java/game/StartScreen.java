package game;

import app.game.MainMenuScreen;

/**
 * The first screen: the main menu, with no session yet.
 */
public class StartScreen extends MainMenuScreen {

	public StartScreen() {
		super(null);
	}
}
