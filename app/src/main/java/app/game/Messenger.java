package app.game;

/**
 * Sends e-mails to users.
 */
public interface Messenger {

    void send(Category category, Object user, String subject, String text);
}
