package app.game;

/**
 * Something that is closed once it is no longer used, without a checked exception.
 */
public interface Resource {

    void close();
}
