package game;

import app.game.Messages;

/**
 * The navigation of multiplayer games: that of single player games plus the online screens.
 */
public class MultiplayerSidePanel extends SinglePlayerSidePanel {

	public MultiplayerSidePanel() {
		addScreen(Messages.get("screen.login[i18n]: Login"), new LoginScreen());
		addScreen(Messages.get("screen.lobby[i18n]: Lobby"), new LobbyScreen());
		addScreen(Messages.get("screen.chat[i18n]: Chat"), new ChatScreen());
		addScreen(Messages.get("screen.message[i18n]: Message"), new MessageScreen());
		addScreen(Messages.get("screen.profile[i18n]: Profile"), new ProfileScreen());
		addScreen(Messages.get("screen.ranking[i18n]: Ranking"), new RankingScreen());
	}
}
