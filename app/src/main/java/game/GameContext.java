package game;

/**
 * The game played in this program: its name and mode.
 */
public final class GameContext {

	private static GameMode mode = GameMode.SINGLEPLAYER;

	private GameContext() {
	}

	/**
	 * Starts in single player mode.
	 */
	public static void init() {
		mode = GameMode.SINGLEPLAYER;
	}

	/**
	 * The message key of the game's name.
	 */
	public static String name() {
		return "game.name[i18n]: Strategy Game";
	}

	public static GameMode mode() {
		return mode;
	}

	public static void setMode(GameMode mode) {
		GameContext.mode = mode;
	}
}
