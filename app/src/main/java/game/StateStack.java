package game;

import java.awt.BorderLayout;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A stack of screens: the top one shows.
 */
public class StateStack extends JPanel {

	private final Deque<JComponent> screens = new ArrayDeque<>();

	public StateStack() {
		super(new BorderLayout());
	}

	/**
	 * The showing screen, null when none.
	 */
	protected JComponent currentScreen() {
		return screens.peek();
	}

	/**
	 * Shows the screen in place of the current one, which stays on the stack.
	 */
	protected void pushScreen(JComponent screen) {
		screens.push(screen);
		removeAll();
		add(screen);
		revalidate();
		repaint();
	}
}
