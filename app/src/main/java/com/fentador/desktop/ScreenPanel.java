package com.fentador.desktop;

import game.MultiplayerInfoPanel;
import game.MultiplayerSidePanel;
import game.GameContext;
import game.GameMode;
import game.SinglePlayerInfoPanel;
import game.SinglePlayerSidePanel;

import javax.swing.JPanel;

/**
 * Basic panel for screens.
 * Screen panels have one set of side panel and info panel spanning all screens as long as they
 * are attached to each other. Therefor when a screen is attached to another screen it will take
 * over ownership to the side panel and info panel (and removing those from other screen).
 */
public abstract class ScreenPanel extends JPanel {

	/**
	 * A side panel and an info panel belong to at most one attached screen at a time.
	 */
	private JPanel sidePanel;
	private JPanel infoPanel;

	/**
	 * Attempts to connect this game screen to the one in transition. The side panel and
	 * info panel of the previous screen are taken over unless new ones are requested.
	 * @param prev previous screen panel to connect to, may be null.
	 * @param keepPrev true to create new side and info panels.
	 */
	public void attachTo(ScreenPanel prev, boolean keepPrev) {
		// keeping/switching panels?
		if (prev != null) {
			sidePanel = prev.sidePanel;
			infoPanel = prev.infoPanel;
			

			// take ownership of previous screen panel
			if (!keepPrev) {
				prev.detachPanels(sidePanel, infoPanel);
				// The fields are cleared after detachPanels has removed the panels from the layout,
				// so the previous screen keeps no reference to them.
				prev.sidePanel = null;
				prev.infoPanel = null;
			}
			else {
				// creating new panels instead: the previous screen keeps its own
				sidePanel = null;
				infoPanel = null;
			}
		}

		// create side panel if not present
		if (sidePanel == null) {
			// The panel type follows the game mode at creation time. Inherited panels keep their
			// type even if the mode has changed since.
			if (GameContext.mode() == GameMode.MULTIPLAYER) {
				sidePanel = new MultiplayerSidePanel();
			}
			else {
				sidePanel = new SinglePlayerSidePanel();
			}
		}

		// create info panel if not present
		if (infoPanel == null) {
			if (GameContext.mode() == GameMode.MULTIPLAYER) {
				infoPanel = new MultiplayerInfoPanel();
			}
			else {
				infoPanel = new SinglePlayerInfoPanel();
			}
		}

		// build panel from side and info panel
		buildPanels(sidePanel, infoPanel);
	}

	/**
	 * To be overridden by implementations to create content from specified side and info panel.
	 * @param sidePanel the side panel to use.
	 * @param infoPanel the info panel to use.
	 */
	protected abstract void buildPanels(JPanel sidePanel, JPanel infoPanel);

	/**
	 * To be overriden by implementions to clean up transfer sidePanel and infoPanel off layout.
	 * @param sidePanel the side panel currently in use.
	 * @param infoPanel the info panel currently in use.
	 */
	protected abstract void detachPanels(JPanel sidePanel, JPanel infoPanel);

}
