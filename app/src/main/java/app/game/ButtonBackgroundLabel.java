/*
 * Paints a rounded background behind a label's caption, in a color chosen from the ToggleButton it
 * belongs to. Each repaint reads the button's active count and blink flag, so changing those
 * fields and repainting is enough to update it.
 */
package app.game;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;

class ButtonBackgroundLabel extends JLabel {

    ButtonBackgroundLabel(ToggleButton button, String caption) {
        super(caption);
        this.button = button;
    }

    @Override
    public void paintComponent (Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(
            RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON
        );

        long turns = button.active;
        // A negative count skips the fill and leaves only the caption; zero gives the inactive
        // color, and a positive count gives the blink or active color.
        if (turns >= 0) {
            if (turns > 0) {
                if (button.blink) {
                    g2.setColor(ToggleButton.BLINK_COLOR);
                }
                else g2.setColor(ToggleButton.ACTIVE_COLOR);
            }
            else g2.setColor(ToggleButton.INACTIVE_COLOR);

            g2.fillRoundRect(0, 0, getWidth(), getHeight(), 10, 10);
        }

        // The caption is drawn after the fill so the text stays on top of it.
        super.paintComponent(g);
    }
    final ToggleButton button;
}
