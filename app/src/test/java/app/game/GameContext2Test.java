/*
 * Checks that a session keeps entries, items and stored values apart for each game chosen with
 * setGame.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class GameContext2Test {

    @Test
    void keepsEachGamesEntriesItemsAndValuesApart() throws Exception {
        SessionConfig config = new SessionConfig("localhost", "ann", "secret");
        GameContext2 session = new GameContext2(config);
        Game first = new Game(), second = new Game();
        first.setId(1);
        second.setId(2);
        GameInfo x = new GameInfo(), y = new GameInfo(), z = new GameInfo();

        session.setGame(first);
        Handle handle = session.addEntry(x);
        session.addItem(x);
        session.addItem(y);
        session.addItem(z);
        session.setValue("turn", 3);
        session.setGame(second);
        session.addItem(z);

        // Adding the first entry also puts that game info into the config.
        assertSame(x, config.gameInfo);
        assertEquals(1, handle.game);
        assertEquals(0, handle.index);
        // Under the second game only one item has been added.
        assertEquals(1, session.getCount());
        // Entry indexes start again at 0 for each game.
        assertEquals(0, session.addEntry(y).index);
        session.setGame(first);
        // Switching back brings back the first game's three items.
        assertEquals(3, session.getCount());
        // With game id 1 and index 1 the lookup yields y, the second item added under that game.
        assertEquals(List.of(y), session.lookup(1, 1));
        // The value set while game 1 was current stays under key 1.
        assertEquals(3, session.getController().store.values.get(1L).get("turn"));
    }
}
