package game;

import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * A button of the menus, with a label (large or normal) or an icon.
 */
public class PushButton extends JButton {

	protected PushButton(String label, boolean large) {
		super(label);
		if (large) {
			setFont(getFont().deriveFont(Font.BOLD, 16f));
		}
	}

	protected PushButton(Icon icon) {
		super(icon);
	}
}
