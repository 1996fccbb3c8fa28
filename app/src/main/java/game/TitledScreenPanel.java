package game;

import com.fentador.desktop.ScreenPanel;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The layout of the screen panels: the side panel west, the info panel south and the content in
 * the centre, topped by the screen's title.
 */
public abstract class TitledScreenPanel extends ScreenPanel {

	/**
	 * The centre, with the title on top.
	 */
	protected final JPanel content = new JPanel(new BorderLayout());

	protected TitledScreenPanel(String title) {
		super.setLayout(new BorderLayout());
		JLabel label = new JLabel(title, SwingConstants.CENTER);
		label.setFont(label.getFont().deriveFont(Font.BOLD, 24f));
		label.setBorder(BorderFactory.createEmptyBorder(16, 16, 16, 16));
		content.add(label, BorderLayout.NORTH);
		add(content, BorderLayout.CENTER);
	}

	@Override
	protected void buildPanels(JPanel sidePanel, JPanel infoPanel) {
		add(sidePanel, BorderLayout.WEST);
		add(infoPanel, BorderLayout.SOUTH);
	}

	@Override
	protected void detachPanels(JPanel sidePanel, JPanel infoPanel) {
		remove(sidePanel);
		remove(infoPanel);
	}
}
