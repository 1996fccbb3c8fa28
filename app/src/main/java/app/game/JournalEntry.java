package app.game;

/**
 * An entry (page) of a journal.
 */
public class JournalEntry {

    private final String title;

    public JournalEntry(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
