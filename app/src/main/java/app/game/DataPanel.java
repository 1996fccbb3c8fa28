package app.game;

import java.awt.Color;

import javax.swing.JPanel;

/**
 * A panel holding one content panel, which the subclass places in centerPanel on each layout.
 */
public abstract class DataPanel extends JPanel {

    private final JPanel content = new JPanel();

    public DataPanel() {
        super(null);
        setOpaque(false);
        content.setBackground(new Color(0x202020));
        add(content);
    }

    JPanel contentPanel() {
        return content;
    }

    public void setContentVisible(boolean visible) {
        content.setVisible(visible);
    }

    @Override
    public void doLayout() {
        centerPanel(content);
    }

    /**
     * Sets the location and size of the content panel.
     */
    protected abstract void centerPanel(JPanel panel);
}
