package app.game;

/**
 * A journal of the game server, such as its list of winners.
 */
public interface Journal {

    JournalEntry getEntry(int id);

    void post(JournalEntry entry, String text) throws DataException;
}
