/*
 * Loads an image from a class path resource or a file, halves it when ImageSettings asks for low
 * resolution, and logs a warning and returns null instead of throwing.
 */
package com.noblemaster.lib.base.gui.swing.image;

import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

/**
 * Loads images: {@code "jar:"} paths from the class path, other paths from files.
 */
public final class ImageLoader {

    private static Logger logger = Logger.getLogger("com.noblemaster.lib.base.gui.swing.image");

    private ImageLoader() {
    }

    /**
     * Loads the image, halved in size in low resolution; null when it cannot be read.
     */
    public static Image load(String path) {
        try {
            Image image;
            if (path.startsWith("jar:")) {
                // Dropping the four-character prefix gives a path from the class path root; a
                // missing resource yields a null stream and so a null image.
                try (InputStream in = ImageLoader.class.getClassLoader().getResourceAsStream(path.substring(4))) {
                    image = in != null ? ImageIO.read(in) : null;
                }
            }
            else {
                // ImageIO.read returns null when no reader can decode the file, but throws an
                // IOException when the file cannot be read.
                image = ImageIO.read(new File(path));
            }
            if (image != null && ImageSettings.lowResolution) {
                // Each side is halved with a floor of one pixel: 101 by 1 becomes 50 by 1.
                image = image.getScaledInstance(Math.max(1, image.getWidth(null) / 2), Math.max(1, image.getHeight(null) / 2), Image.SCALE_SMOOTH);
            }
            // Both failure paths end in null, so every caller must handle a null image.
            if (image == null) {
                logger.log(Level.WARNING, "Image not found: " + path);
            }
            return image;
        }
        catch (IOException e) {
            logger.log(Level.WARNING, "Error loading image: " + path, e);
            return null;
        }
    }
}
