/*
 * Turns each game state it is given into a matching Swing screen panel and stacks the panels as
 * its own content. Both setState and pushState go through showState, which picks the panel class
 * by testing the state's type, pushes the new panel and then attaches it to the panel that was
 * showing before. The two entry points differ only in the flag handed on to attachTo: switching
 * moves the side and info panels across to the new screen, while pushing gives it fresh ones. The
 * constructor shows a start screen before registering with the host as a state listener, and this
 * class's own listener callbacks do nothing.
 */
package com.fentador.desktop;

import game.BattleScreen;
import game.BattlePanel;
import game.BuildPanel;
import game.BuildScreen;
import game.ArmyPanel;
import game.ArmyScreen;
import game.ChatPanel;
import game.ChatScreen;
import game.CityPanel;
import game.CityScreen;
import game.DialogPanel;
import app.game.DialogScreen;
import game.DiplomacyPanel;
import game.DiplomacyScreen;
import game.ErrorPanel;
import game.ErrorScreen;
import game.EventPanel;
import game.EventScreen;
import game.GameScreen;
import game.GamePanel;
import game.HelpPanel;
import game.HelpScreen;
import game.HistoryPanel;
import game.HistoryScreen;
import game.LobbyPanel;
import game.LobbyScreen;
import game.LoginPanel;
import game.LoginScreen;
import game.MainMenuPanel;
import app.game.MainMenuScreen;
import game.MapPanel;
import game.MapScreen;
import game.MarketPanel;
import game.MarketScreen;
import game.MessagePanel;
import game.MessageScreen;
import game.OptionsPanel;
import game.OptionsScreen;
import game.ProfilePanel;
import game.ProfileScreen;
import game.RankingPanel;
import game.RankingScreen;
import game.RecruitPanel;
import game.RecruitScreen;
import game.ReportPanel;
import game.ReportScreen;
import game.ResearchPanel;
import game.ResearchScreen;
import game.ScorePanel;
import game.ScoreScreen;
import game.SessionPanel;
import app.game.SessionScreen;
import game.SetupPanel;
import game.SetupScreen;
import game.StartScreen;
import game.StateStack;
import game.StatusPanel;
import game.StatusScreen;
import game.TradePanel;
import game.TradeScreen;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A state manager that relies on screen panels rather than just states as main interface.
 */
public class GameStateManager extends StateStack implements StateListener {

    /**
     * Same logger name as Main uses; in this class it only reports states that no branch of
     * showState handles.
     */
    private static Logger logger = Logger.getLogger("com.fentador.desktop");
	
    /**
     * Creates the state manager.
     * @param stateHost state host with component to attach state manager to.
     */
    public GameStateManager(StateHost stateHost) {
        // The start screen is set before the host listener is added, so a panel is already on the
        // stack before any host notification can reach this manager.
        super();

        // ensure start screen is showing when created
        setState(new StartScreen());
        
        // listen to state changes of the host
        stateHost.addStateListener(this);
    }
    
	/**
	 * Shows the corresponding screen panel for the specified screen.
	 * @param state game screen state to show.
	 * @param keepPanels true to create new side and info panels.
	 */
	private void showState(GameState state, boolean keepPanels) {
		// Read before pushScreen so that attachTo gets the panel that was on top when the call
		// began; the cast needs every stacked screen to be a ScreenPanel, otherwise it throws
		// ClassCastException.
		ScreenPanel current = (ScreenPanel)currentScreen();
		// Stays null only when no branch matches, and that path returns before next is used.
		ScreenPanel next = null;

        // Tests run top to bottom and the first match wins, so a screen type that extends another
        // listed type must be tested before it; each branch casts the state and wraps it in its
        // own panel.
        if (state instanceof LoginScreen) {
        	next = new LoginPanel((LoginScreen)state);
        }
        else if (state instanceof GameScreen) {
        	next = new GamePanel((GameScreen)state);
        }
        else if (state instanceof MapScreen) {
        	next = new MapPanel((MapScreen)state);
        }
        else if (state instanceof BattleScreen) {
        	next = new BattlePanel((BattleScreen)state);
        }
        else if (state instanceof CityScreen) {
        	next = new CityPanel((CityScreen)state);
        }
        else if (state instanceof ArmyScreen) {
        	next = new ArmyPanel((ArmyScreen)state);
        }
        else if (state instanceof TradeScreen) {
        	next = new TradePanel((TradeScreen)state);
        }
        else if (state instanceof MainMenuScreen) {
        	next = new MainMenuPanel((MainMenuScreen)state);
        }
        else if (state instanceof OptionsScreen) {
        	next = new OptionsPanel((OptionsScreen)state);
        }
        else if (state instanceof ResearchScreen) {
        	next = new ResearchPanel((ResearchScreen)state);
        }
        else if (state instanceof DialogScreen) {
        	// DialogScreen, MainMenuScreen and SessionScreen come from the app.game package and
        	// the rest from game; the chain treats them alike.
        	next = new DialogPanel((DialogScreen)state);
        }
        else if (state instanceof DiplomacyScreen) {
        	next = new DiplomacyPanel((DiplomacyScreen)state);
        }
        else if (state instanceof SessionScreen) {
        	next = new SessionPanel((SessionScreen)state);
        }
        else if (state instanceof ReportScreen) {
        	next = new ReportPanel((ReportScreen)state);
        }
        else if (state instanceof MarketScreen) {
        	next = new MarketPanel((MarketScreen)state);
        }
        else if (state instanceof BuildScreen) {
        	next = new BuildPanel((BuildScreen)state);
        }
        else if (state instanceof RecruitScreen) {
        	next = new RecruitPanel((RecruitScreen)state);
        }
        else if (state instanceof HelpScreen) {
        	next = new HelpPanel((HelpScreen)state);
        }
        else if (state instanceof ScoreScreen) {
        	next = new ScorePanel((ScoreScreen)state);
        }
        else if (state instanceof EventScreen) {
        	next = new EventPanel((EventScreen)state);
        }
        else if (state instanceof ProfileScreen) {
        	next = new ProfilePanel((ProfileScreen)state);
        }
        else if (state instanceof ChatScreen) {
        	next = new ChatPanel((ChatScreen)state);
        }
        else if (state instanceof LobbyScreen) {
        	next = new LobbyPanel((LobbyScreen)state);
        }
        else if (state instanceof HistoryScreen) {
        	next = new HistoryPanel((HistoryScreen)state);
        }
        else if (state instanceof RankingScreen) {
        	next = new RankingPanel((RankingScreen)state);
        }
        else if (state instanceof MessageScreen) {
        	next = new MessagePanel((MessageScreen)state);
        }
        else if (state instanceof SetupScreen) {
        	next = new SetupPanel((SetupScreen)state);
        }
        else if (state instanceof StatusScreen) {
        	next = new StatusPanel((StatusScreen)state);
        }
        else if (state instanceof ErrorScreen) {
        	next = new ErrorPanel((ErrorScreen)state);
        }
        else {
        	// An unsupported state leaves the stack and the side and info panels untouched,
        	// because nothing is pushed and attachTo is not called.
        	logger.log(Level.SEVERE, "State not supported: " + state);
        	return;
        }

		// show the next screen
		pushScreen(next);

		// attach any side/info panels if not available yet
		next.attachTo(current, keepPanels);
	}

	/* state changes */

	/**
	 * Switches to the screen specified.
	 */
    @Override
    public void setState(GameState state) {
    	// false: attachTo moves the current screen's side and info panels to the new one and has
    	// the old screen detach them, so one pair is shared across switched screens.
    	showState(state, false);
    }

	/**
	 * Pushes the screen specified on top of the currently showing screen.
	 */
    @Override
    public void pushState(GameState state) {
    	// true: the new screen gets fresh side and info panels. The previous screen keeps its own.
    	showState(state, true);
    }

	/**
	 * Does nothing.
	 */
    public void onStateShown() {
    }

	/**
	 * Does nothing.
	 */
    public void onStateHidden() {
    }

}
