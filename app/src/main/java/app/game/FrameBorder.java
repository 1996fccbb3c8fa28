/*
 * Paints four filled rectangles in one colour, and reports the thickness as the inset on every
 * side. The top and bottom bars span the full width; the side bars fill only the space between
 * them, so the corners are painted once. For example, with width 100, height 50 and thickness 2,
 * the sides run from y 2 with height 46.
 */
package app.game;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

/**
 * A plain frame of the given colour and thickness.
 */
public class FrameBorder implements javax.swing.border.Border {

    private final Color color;
    private final int thickness;
    private final boolean opaque;

    public FrameBorder(Color color, int thickness, boolean opaque) {
        this.color = color;
        this.thickness = thickness;
        this.opaque = opaque;
    }

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        g.setColor(color);
        g.fillRect(x, y, width, thickness);
        g.fillRect(x, y + height - thickness, width, thickness);
        g.fillRect(x, y + thickness, thickness, height - 2 * thickness);
        g.fillRect(x + width - thickness, y + thickness, thickness, height - 2 * thickness);
    }

    @Override
    public Insets getBorderInsets(Component c) {
        return new Insets(thickness, thickness, thickness, thickness);
    }

    @Override
    public boolean isBorderOpaque() {
        // The flag is only reported; when it is true, Swing may skip painting the area behind the
        // border.
        return opaque;
    }
}
