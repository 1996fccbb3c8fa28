package app.game;

/**
 * A wait between two steps.
 */
public interface Delay {

    void pause();
}
