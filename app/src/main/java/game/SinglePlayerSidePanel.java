package game;

import app.game.Messages;

import com.fentador.desktop.GameState;
import com.fentador.desktop.MenuPanel;
import com.fentador.desktop.Screen;
import com.fentador.desktop.StateHost;

/**
 * The navigation of single player games that stays across screens: the main menu, a button per
 * screen, help and options.
 */
public class SinglePlayerSidePanel extends MenuPanel {

	public SinglePlayerSidePanel() {
		super(2);
		addButton(Messages.get("screen.main[i18n]: Main Menu"), false, e -> {
			// before the first switch the start screen (the main menu) is showing
			GameState state = StateHost.get().getState();
			(state instanceof Screen ? (Screen)state : new StartScreen()).showMainPanel();
		});
		addScreen(Messages.get("screen.setup[i18n]: Setup"), new SetupScreen());
		addScreen(Messages.get("screen.game[i18n]: Game"), new GameScreen());
		addScreen(Messages.get("screen.map[i18n]: Map"), new MapScreen());
		addScreen(Messages.get("screen.battle[i18n]: Battle"), new BattleScreen());
		addScreen(Messages.get("screen.city[i18n]: City"), new CityScreen());
		addScreen(Messages.get("screen.army[i18n]: Army"), new ArmyScreen());
		addScreen(Messages.get("screen.build[i18n]: Build"), new BuildScreen());
		addScreen(Messages.get("screen.recruit[i18n]: Recruit"), new RecruitScreen());
		addScreen(Messages.get("screen.research[i18n]: Research"), new ResearchScreen());
		addScreen(Messages.get("screen.trade[i18n]: Trade"), new TradeScreen());
		addScreen(Messages.get("screen.market[i18n]: Market"), new MarketScreen());
		addScreen(Messages.get("screen.diplomacy[i18n]: Diplomacy"), new DiplomacyScreen());
		addScreen(Messages.get("screen.report[i18n]: Report"), new ReportScreen());
		addScreen(Messages.get("screen.event[i18n]: Event"), new EventScreen());
		addScreen(Messages.get("screen.score[i18n]: Score"), new ScoreScreen());
		addScreen(Messages.get("screen.status[i18n]: Status"), new StatusScreen());
		addScreen(Messages.get("screen.history[i18n]: History"), new HistoryScreen());
		addIcon("jar:conf/image/menu/help.png", Messages.get("screen.help[i18n]: Help"), e -> StateHost.get().pushState(new HelpScreen()));
		addIcon("jar:conf/image/menu/options.png", Messages.get("screen.options[i18n]: Options"), e -> StateHost.get().pushState(new OptionsScreen()));
	}

	/**
	 * Adds a button that switches to the screen; the side and info panels stay.
	 */
	protected void addScreen(String name, GameState screen) {
		addButton(name, false, e -> StateHost.get().setState(screen));
	}
}
