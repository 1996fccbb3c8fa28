package app.game;

/**
 * A forum channel of the game server.
 */
public interface Channel {

    void post(String subject, String text) throws MessageException;
}
