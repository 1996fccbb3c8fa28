package app.game;

import java.io.Serializable;

/**
 * One game: its settings, parties, units and turn.
 */
public class Game implements Serializable {

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
