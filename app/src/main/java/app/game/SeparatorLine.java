/*
 * Paints a horizontal bar in the foreground colour, centred vertically in the component. When
 * shadowed, a one-pixel black line sits just below the bar, and the preferred height grows by one
 * pixel to fit it.
 */
package app.game;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * A horizontal line of the given thickness and colour; a shadowed line has a dark line below it.
 */
public class SeparatorLine extends JComponent {

    private final int thickness;
    private boolean shadowed = true;

    public SeparatorLine(int thickness, Color color) {
        this.thickness = thickness;
        setForeground(color);
    }

    public void setShadowed(boolean shadowed) {
        this.shadowed = shadowed;
        // The preferred height depends on the shadow, so layout is redone before the repaint.
        revalidate();
        repaint();
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(1, shadowed ? thickness + 1 : thickness);
    }

    @Override
    public void paintComponent(Graphics g) {
        // Centres the bar and its shadow together, using integer division. For example, height 10
        // and thickness 3 with a shadow give preferred height 4, so y = 3.
        int y = (getHeight() - getPreferredSize().height) / 2;
        g.setColor(getForeground());
        g.fillRect(0, y, getWidth(), thickness);
        if (shadowed) {
            g.setColor(Color.BLACK);
            g.fillRect(0, y + thickness, getWidth(), 1);
        }
    }
}
