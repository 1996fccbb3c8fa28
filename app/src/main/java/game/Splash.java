package game;

import app.game.Messages;

import com.fentador.desktop.AppVersion;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

/**
 * The window shown while the program starts: the game's name and version.
 */
public class Splash extends JWindow {

	/**
	 * Shows a splash window.
	 * @param platform the platform it shows on.
	 */
	public static Splash create(Platform platform) {
		Splash splash = new Splash();
		JLabel name = new JLabel(Messages.text(GameContext.name()), SwingConstants.CENTER);
		name.setFont(name.getFont().deriveFont(Font.BOLD, 24f));
		splash.add(name);
		splash.add(new JLabel(Messages.get("splash.version[i18n]: Version {0}", AppVersion.getVersion()), SwingConstants.CENTER), BorderLayout.SOUTH);
		splash.setSize(400, 200);
		splash.setLocationRelativeTo(null);
		splash.setVisible(true);
		return splash;
	}
}
