package game;

import app.game.Messages;

/**
 * The mode of the game played.
 */
public enum GameMode {
	SINGLEPLAYER(Messages.get("mode.single[i18n]: Single Player")),
	MULTIPLAYER(Messages.get("mode.multi[i18n]: Multiplayer"));

	private final String text;

	GameMode(String text) {
		this.text = text;
	}

	/**
	 * The localized name of the mode.
	 */
	@Override
	public String toString() {
		return text;
	}
}
