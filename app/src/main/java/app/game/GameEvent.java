package app.game;

import java.util.EventObject;

/**
 * An event of the game server, such as a due turn end; its source is what fired it.
 */
public class GameEvent extends EventObject {

    public GameEvent(Object source) {
        super(source);
    }
}
