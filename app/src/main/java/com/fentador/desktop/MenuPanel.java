package com.fentador.desktop;

import com.noblemaster.lib.base.gui.swing.image.ImageLoader;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A menu of fixed size buttons in columns: the labeled buttons, then the icon buttons below them.
 */
public class MenuPanel extends JPanel {

	/**
	 * The row of the first icon button, below every labeled one.
	 */
	private static final int ICON_ROW = 100;

	private final int columns;
	private int buttons;
	private int icons;

	public MenuPanel(int columns) {
		super(new GridBagLayout());
		this.columns = columns;
	}

	public void addButton(String label, boolean large, ActionListener action) {
		place(new LabeledButton(this, label, large), buttons++, 0, action);
	}

	/**
	 * Adds an icon button.
	 * @param image the path of the icon's image, for {@link ImageLoader#load(String)}.
	 */
	public void addIcon(String image, String tip, ActionListener action) {
		IconButton button = new IconButton(this, new ImageIcon(ImageLoader.load(image)));
		button.setToolTipText(tip);
		place(button, icons++, ICON_ROW, action);
	}

	private void place(JButton button, int index, int row, ActionListener action) {
		button.addActionListener(action);
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = index % columns;
		constraints.gridy = row + index / columns;
		constraints.insets = new Insets(2, 2, 2, 2);
		add(button, constraints);
	}
}
