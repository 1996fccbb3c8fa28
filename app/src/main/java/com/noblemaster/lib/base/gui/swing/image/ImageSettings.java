package com.noblemaster.lib.base.gui.swing.image;

/**
 * Image settings shared by the whole program.
 */
public final class ImageSettings {

    /**
     * True on small screens: images are loaded at half size.
     */
    public static boolean lowResolution = false;

    private ImageSettings() {
    }
}
