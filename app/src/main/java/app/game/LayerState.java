package app.game;

/**
 * The choices of one layered image: its colour, background, tint, frame (e.g. the gender of an
 * avatar) and the image of each layer. When not layered, the plain image is drawn.
 */
public class LayerState {

    final boolean layered;
    int color;
    int background;
    int tint;
    int frame;
    final int[] images;

    public LayerState(boolean layered, int color, int background, int tint, int frame, int... images) {
        this.layered = layered;
        this.color = color;
        this.background = background;
        this.tint = tint;
        this.frame = frame;
        this.images = images;
    }

    public boolean isLayered() {
        return layered;
    }
}
