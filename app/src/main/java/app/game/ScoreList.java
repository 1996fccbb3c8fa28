package app.game;

import java.util.ArrayList;

/**
 * The placements of a finished game.
 */
public class ScoreList extends ArrayList<ScoreEntry> {

    /**
     * The names of the categories on the place, e.g. "alice, bob" for place 1.
     */
    public Message ranking(int place) {
        String names = "";
        for (ScoreEntry entry : this) {
            if (entry.getTeam() == place) {
                names += (names.isEmpty() ? "" : ", ") + entry.getCategory().getName();
            }
        }
        return new Message(null, names);
    }
}
