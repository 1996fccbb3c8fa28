package app.game;

import java.awt.Image;
import java.util.List;

/**
 * The images of a layered image: the plain image, background colours (ARGB), background textures,
 * tints (RGB) and, per layer, an Image[frame][image] pool. A LayerState picks from them.
 */
public class LayerStack {

    private final Image image;
    private final int[] colors;
    private final Image[] backgrounds;
    private final int[] tints;
    private final List layers;

    public LayerStack(Image image, int[] colors, Image[] backgrounds, int[] tints, List layers) {
        this.image = image;
        this.colors = colors;
        this.backgrounds = backgrounds;
        this.tints = tints;
        this.layers = layers;
    }

    public Image getImage() {
        return image;
    }

    public int[] getColors() {
        return colors;
    }

    public Image[] getBackgrounds() {
        return backgrounds;
    }

    public int[] getTints() {
        return tints;
    }

    public List getLayers() {
        return layers;
    }

    public int getColorIndex(LayerState state) {
        return state.color;
    }

    public int getBackgroundIndex(LayerState state) {
        return state.background;
    }

    public int getTintIndex(LayerState state) {
        return state.tint;
    }

    public int getFrame(LayerState state) {
        return state.frame;
    }

    public int getImageIndex(LayerState state, int layer) {
        return state.images[layer];
    }
}
