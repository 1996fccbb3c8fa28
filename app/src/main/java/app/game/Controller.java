package app.game;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and changes the data of each game, by its id, in a {@link SessionStore}.
 */
public class Controller {

    final SessionStore store;

    public Controller(SessionStore store) {
        this.store = store;
    }

    public SessionConfig getConfig() {
        return store.config;
    }

    /** Returns the number of items of the game. */
    public long count(long game) {
        return list(store.items, game).size();
    }

    /** Returns the items of the game from index start, at most size of them. */
    public Range lookup(long game, long start, long size) {
        List all = list(store.items, game);
        Range range = new Range();
        range.addAll(all.subList((int) Math.min(start, all.size()),
                (int) Math.min(start + size, all.size())));
        return range;
    }

    /** Adds an entry to the game and returns its handle. */
    public Handle addEntry(long game, GameInfo info) {
        ItemList list = list(store.entries, game);
        list.addItem(info);
        return new Handle(game, list.size() - 1);
    }

    public void addItem(long game, GameInfo item) {
        list(store.items, game).addItem(item);
    }

    public void setValue(long game, String id, Object value) {
        store.values.computeIfAbsent(game, k -> new HashMap<>()).put(id, value);
    }

    private static ItemList list(Map<Long, ItemList> lists, long game) {
        return lists.computeIfAbsent(game, k -> new ItemList());
    }
}
