package app.game;

/**
 * A data store (such as a journal) could not be written.
 */
public class DataException extends Exception {

    public DataException(String msg) {
        super(msg);
    }
}
