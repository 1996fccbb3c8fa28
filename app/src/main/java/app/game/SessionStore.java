package app.game;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a session's data in memory: its config and, per game id, the entries, items and values.
 */
public class SessionStore {

    final SessionConfig config;
    final Map<Long, ItemList> entries = new HashMap<>(), items = new HashMap<>();
    final Map<Long, Map<String, Object>> values = new HashMap<>();

    public SessionStore(SessionConfig config) {
        this.config = config;
    }
}
