package game;

import app.game.MainMenuScreen;
import app.game.Messages;

import com.fentador.desktop.GameState;
import com.fentador.desktop.MenuPanel;
import com.fentador.desktop.StateHost;

/**
 * Shows the main menu: single player or multiplayer.
 */
public class MainMenuPanel extends TitledScreenPanel {

	public MainMenuPanel(MainMenuScreen screen) {
		super(Messages.get("screen.main[i18n]: Main Menu"));
		MenuPanel menu = new MenuPanel(1);
		addMode(menu, GameMode.SINGLEPLAYER, new SetupScreen());
		addMode(menu, GameMode.MULTIPLAYER, new LoginScreen());
		content.add(menu);
	}

	/**
	 * Adds a large button that switches to the mode and pushes its first screen.
	 */
	private static void addMode(MenuPanel menu, GameMode mode, GameState first) {
		menu.addButton(mode.toString(), true, e -> {
			GameContext.setMode(mode);
			StateHost.get().pushState(first);
		});
	}
}
