package game;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The settings of the program, kept in {@code settings.properties} in the data dir.
 */
public final class Settings {

	private static Logger logger = Logger.getLogger("game");

	private static final Properties properties = new Properties();

	private Settings() {
	}

	/**
	 * Reads the settings; defaults where there are none.
	 */
	public static void init() {
		properties.clear();
		try (InputStream in = new FileInputStream(file())) {
			properties.load(in);
		}
		catch (IOException e) {
			logger.log(Level.INFO, "Default settings: " + e.getMessage());
		}
	}

	/**
	 * Writes the settings back.
	 */
	public static void save() {
		try {
			File file = file();
			file.getParentFile().mkdirs();
			try (OutputStream out = new FileOutputStream(file)) {
				properties.store(out, null);
			}
		}
		catch (IOException e) {
			logger.log(Level.SEVERE, "Error saving settings.", e);
		}
	}

	private static File file() throws IOException {
		return new File(Environment.get().getDataDir(), "settings.properties");
	}

	public static String getLanguage() {
		return properties.getProperty("language", "en");
	}

	public static boolean isFullScreen() {
		return Boolean.parseBoolean(properties.getProperty("fullScreen"));
	}

	public static void setFullScreen(boolean fullScreen) {
		properties.setProperty("fullScreen", String.valueOf(fullScreen));
	}

	/**
	 * The saved bounds of the window, null when none are saved.
	 */
	public static Rectangle getPlacement() {
		Point location = getDefaultPlacement();
		return location != null ? new Rectangle(location, getDefaultSize()) : null;
	}

	public static void setPlacement(Rectangle bounds) {
		properties.setProperty("x", String.valueOf(bounds.x));
		properties.setProperty("y", String.valueOf(bounds.y));
		properties.setProperty("width", String.valueOf(bounds.width));
		properties.setProperty("height", String.valueOf(bounds.height));
	}

	/**
	 * The saved location of the window, null (centred) when none is saved.
	 */
	public static Point getDefaultPlacement() {
		return properties.containsKey("x") ? new Point(value("x", 0), value("y", 0)) : null;
	}

	/**
	 * The saved size of the window, 1024x768 when none is saved.
	 */
	public static Dimension getDefaultSize() {
		return new Dimension(value("width", 1024), value("height", 768));
	}

	private static int value(String key, int fallback) {
		return Integer.parseInt(properties.getProperty(key, String.valueOf(fallback)));
	}
}
