// Stand-in for the game server's journal and forum: posts are kept in memory, in order.
package stubs.server;

import app.game.*;

import java.util.*;

public class ServerBoard implements Journal, Channel {
    public final List<String> posts = new ArrayList<>();

    public JournalEntry getEntry(int id) { return new JournalEntry("Journal entry " + id); }

    public void post(JournalEntry entry, String text) { posts.add("[journal] " + entry.getTitle() + ": " + text); }

    public void post(String subject, String text) { posts.add("[forum] " + subject + "\n" + text); }
}
