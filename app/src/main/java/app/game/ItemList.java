package app.game;

import java.util.ArrayList;

/**
 * List of items, each a {@link GameInfo}.
 */
public class ItemList extends ArrayList {

    public void addItem(GameInfo item) {
        add(item);
    }
}
