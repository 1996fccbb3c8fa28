package app.game;

/**
 * A message (such as a forum post) could not be sent.
 */
public class MessageException extends Exception {

    public MessageException(String msg) {
        super(msg);
    }
}
