package app.game;

/**
 * Posts a message, such as the winners of a game, to a journal entry or a forum channel.
 */
public final class Announcer {

    private Announcer() {
    }

    public static void announce(Journal journal, JournalEntry entry, Message message) throws DataException {
        journal.post(entry, message.getText());
    }

    /**
     * The subject is followed by the message's text, e.g. "Game X won by: alice".
     */
    public static void announce(Channel channel, String subject, Message message) throws MessageException {
        channel.post(subject + message.getText(), message.getText());
    }
}
