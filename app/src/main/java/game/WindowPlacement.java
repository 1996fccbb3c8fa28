package game;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JFrame;

/**
 * Places the main window.
 */
public final class WindowPlacement {

	private WindowPlacement() {
	}

	/**
	 * Sets the bounds, if any, and full screen.
	 */
	public static void apply(JFrame frame, boolean fullScreen, Rectangle bounds) {
		if (bounds != null) {
			frame.setBounds(bounds);
		}
		if (fullScreen) {
			frame.setExtendedState(JFrame.MAXIMIZED_BOTH);
		}
	}

	/**
	 * Sets the size and the location, or centres the window when the location is null.
	 */
	public static void apply(JFrame frame, Point location, Dimension size) {
		frame.setSize(size);
		if (location != null) {
			frame.setLocation(location);
		}
		else {
			frame.setLocationRelativeTo(null);
		}
	}
}
