package game;

import com.noblemaster.lib.base.gui.swing.image.ImageLoader;

import javax.swing.UIManager;

/**
 * The shared resources of the windows.
 */
public final class Resources {

	private Resources() {
	}

	/**
	 * Loads the window icon.
	 */
	public static void init() {
		UIManager.put("Window.icon", ImageLoader.load("jar:conf/image/icon.png"));
	}
}
