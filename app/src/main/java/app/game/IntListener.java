package app.game;

/**
 * Told of an index selection.
 */
public interface IntListener {

    void onIndex(int selectedIndex);
}
