/*
 * Shows a single label: the multiplayer mode's localized name and the application version, filled
 * into a Messages pattern.
 */
package game;

import app.game.Messages;

import com.fentador.desktop.AppVersion;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows the game mode and the version.
 */
public class MultiplayerInfoPanel extends JPanel {

	public MultiplayerInfoPanel() {
		add(new JLabel(Messages.get("info.mode[i18n]: {0} - Version {1}", GameMode.MULTIPLAYER, AppVersion.getVersion())));
	}
}
