/*
 * Draws a LayerStack for a given LayerState. When the state is layered, it builds the picture in
 * three passes over the area of the stack's base image: a background color fill, a tinted
 * background texture, then one image per layer for the current frame. Otherwise it draws the base
 * image unchanged. A null stack or state draws nothing.
 */
package app.game;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

public final class LayeredImagePainter {

    private LayeredImagePainter () {}

    public static void paintLayers (Graphics g, LayerStack stack, LayerState state) {
        if (stack == null || state == null) {
            return;
        }

        if (state.isLayered()) {
            Graphics2D g2 = (Graphics2D) g;

            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

            int w = stack.getImage().getWidth(null);
            int h = stack.getImage().getHeight(null);

            // 1. draw background colors
            int colorIndex = stack.getColorIndex(state);
            // An ARGB value of 0 has zero alpha, so the fill would be invisible and is skipped.
            int color = stack.getColors()[colorIndex];
            if (color != 0) {
                g.setColor(new Color(color, true));
                g.fillRect(0, 0, w, h);
            }

            // 2. draw background texture
            int backgroundIndex = stack.getBackgroundIndex(state);
            Image background = stack.getBackgrounds()[backgroundIndex];
            if (background != null) {
                int tint = stack.getTintIndex(state);
                // The old composite is saved and restored, so the tint affects only the background
                // texture and not the layers drawn after it.
                Composite oldComposite = g2.getComposite();
                // Tints are built with Color(int), which ignores the alpha byte, while background
                // colors keep their alpha.
                g2.setComposite(new TintComposite(1, new Color(stack.getTints()[tint])));
                g2.drawImage(background, 0, 0, null);
                g2.setComposite(oldComposite);
            }

            // 3. draw current layers
            int frame = stack.getFrame(state);
            for (int i = 0; i < stack.getLayers().size(); i++) {
                int imageIndex = stack.getImageIndex(state, i);
                // Each layer is a pool indexed as [frame][imageIndex]; layers paint in list order,
                // so later ones cover earlier ones, and null entries are skipped.
                Image[][] pool = (Image[][]) stack.getLayers().get(i);
                Image image = pool[frame][imageIndex];
                if (image != null) {
                    g.drawImage(image, 0, 0, null);
                }
            }
        }
        else {
            // draw original image
            g.drawImage(stack.getImage(), 0, 0, null);
        }
    }
}
