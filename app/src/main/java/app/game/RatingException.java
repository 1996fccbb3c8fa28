package app.game;

/**
 * The rating store could not be read or written.
 */
public class RatingException extends Exception {

    public RatingException(String msg) {
        super(msg);
    }
}
