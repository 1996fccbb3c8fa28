/*
 * Drives the main frame's screens through a StateHost and the GameStateManager built on it.
 * Buttons are found by text or tooltip and clicked, and each check reads the manager's first
 * component as the shown panel and that panel's BorderLayout west and south slots as its side and
 * info panels. Every test first calls GameContext.init and then builds a new host and manager.
 * Other tests set each screen directly on the host, log an unsupported state and lay out a
 * MenuPanel.
 */
package com.fentador.desktop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.game.DialogScreen;
import app.game.MainMenuScreen;
import app.game.SessionScreen;
import game.GameContext;
import game.GameMode;
import game.MultiplayerInfoPanel;
import game.MultiplayerSidePanel;
import game.SinglePlayerInfoPanel;
import game.SinglePlayerSidePanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Navigation through the state host and the state manager, as the main frame joins them.
 */
class ScreensTest {

	private StateHost host;
	private GameStateManager manager;

	@BeforeEach
	void start() {
		GameContext.init();
		host = new StateHost();
		manager = new GameStateManager(host);
	}

	@Test
	void mainMenuSwitchesTheModeAndPushesFreshPanels() {
		click(GameMode.MULTIPLAYER.toString());
		assertEquals(GameMode.MULTIPLAYER, GameContext.mode());
		assertPanels("LoginPanel", MultiplayerSidePanel.class, MultiplayerInfoPanel.class);
		// The main menu keeps the multiplayer side and info panels because the mode set above is
		// unchanged; only the single-player button switches them back.
		click("Main Menu");
		assertPanels("MainMenuPanel", MultiplayerSidePanel.class, MultiplayerInfoPanel.class);
		click(GameMode.SINGLEPLAYER.toString());
		assertEquals(GameMode.SINGLEPLAYER, GameContext.mode());
		assertPanels("SetupPanel", SinglePlayerSidePanel.class, SinglePlayerInfoPanel.class);
	}

	@Test
	void sidePanelSwitchesOrPushesScreens() {
		Component side = part(BorderLayout.WEST);
		click("Army");
		assertPanels("ArmyPanel", SinglePlayerSidePanel.class, SinglePlayerInfoPanel.class);
		assertSame(side, part(BorderLayout.WEST));
		Container army = current();
		click("Help");
		assertPanels("HelpPanel", SinglePlayerSidePanel.class, SinglePlayerInfoPanel.class);
		assertNotSame(side, part(BorderLayout.WEST));
		// The Army panel's own layout still holds the first side panel, so Help lies over Army
		// instead of replacing its parts.
		assertSame(side, ((BorderLayout)army.getLayout()).getLayoutComponent(BorderLayout.WEST), "Army keeps its panels under Help");
		click("Options");
		assertPanels("OptionsPanel", SinglePlayerSidePanel.class, SinglePlayerInfoPanel.class);
		click("Main Menu");
		assertPanels("MainMenuPanel", SinglePlayerSidePanel.class, SinglePlayerInfoPanel.class);
	}

	@Test
	void everyScreenShowsItsPanelAndAnUnsupportedOneChangesNothing() throws Exception {
		// These three are built with null arguments; the rest are loaded by name from the game
		// package through a public no-argument constructor, so a listed name without such a class
		// fails the test.
		List<GameState> states = new ArrayList<>(List.of(new MainMenuScreen(null), new DialogScreen(null, null), new SessionScreen(null)));
		for (String name : ("Army Battle Build Chat City Diplomacy Error Event Game Help History Lobby Login Map Market Message"
				+ " Options Profile Ranking Recruit Report Research Score Setup Status Trade").split(" ")) {
			states.add((GameState)Class.forName("game." + name + "Screen").getConstructor().newInstance());
		}
		for (GameState state : states) {
			host.setState(state);
			// For example, MainMenuScreen gives MainMenu, so the expected panel is MainMenuPanel
			// and, after "nM" becomes "n M", the label is "Main Menu"; SessionScreen gives Session
			// for both.
			String name = state.getClass().getSimpleName().replace("Screen", "");
			assertPanels(name + "Panel", SinglePlayerSidePanel.class, SinglePlayerInfoPanel.class);
			assertEquals(name.replace("nM", "n M"), find(current(), JLabel.class, null).getText());
		}
		Component shown = current();
		// StreamHandler buffers its output, so it is flushed before the log is read and removed
		// again so later tests do not write into it.
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
		Logger.getLogger("com.fentador.desktop").addHandler(handler);
		host.setState(new Screen() { });
		handler.flush();
		Logger.getLogger("com.fentador.desktop").removeHandler(handler);
		// An anonymous Screen matches no supported state, so the same panel instance must stay
		// shown.
		assertSame(shown, current());
		assertTrue(log.toString().contains("State not supported"), log.toString());
	}

	@Test
	void menuButtonsKeepTheirFixedSizes() {
		MenuPanel menu = new MenuPanel(2);
		menu.addButton("A label far longer than any button of the menus", true, null);
		menu.addIcon("jar:conf/image/menu/help.png", "Help", null);
		JFrame frame = new JFrame();
		frame.add(menu);
		// pack lays out the menu; before it, every component size would be zero.
		frame.pack();
		assertEquals(new Dimension(160, 40), menu.getComponent(0).getSize());
		assertEquals(new Dimension(40, 40), menu.getComponent(1).getSize());
		frame.dispose();
	}

	private Container current() {
		return (Container)manager.getComponent(0);
	}

	private Component part(String place) {
		return ((BorderLayout)current().getLayout()).getLayoutComponent(place);
	}

	private void assertPanels(String panel, Class<?> side, Class<?> info) {
		assertEquals(panel, current().getClass().getSimpleName());
		assertEquals(side, part(BorderLayout.WEST).getClass());
		assertEquals(info, part(BorderLayout.SOUTH).getClass());
	}

	/**
	 * Clicks the shown button with the text or tooltip.
	 */
	private void click(String text) {
		find(manager, AbstractButton.class, text).doClick();
	}

	/**
	 * Searches depth-first in component order for the first component of the type whose button
	 * text or tooltip equals text, or any such component when text is null; null when none
	 * matches, which makes click throw a NullPointerException.
	 */
	private static <T extends Component> T find(Container container, Class<T> type, String text) {
		for (Component component : container.getComponents()) {
			// A non-null text is read through an AbstractButton cast, so it can only be used with
			// a button type; a null text skips the cast.
			if (type.isInstance(component) && (text == null || text.equals(((AbstractButton)component).getText())
					|| text.equals(((AbstractButton)component).getToolTipText()))) {
				return type.cast(component);
			}
			T found = component instanceof Container ? find((Container)component, type, text) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
