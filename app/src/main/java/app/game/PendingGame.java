package app.game;

import java.util.ArrayList;

/**
 * The pending orders of a turn.
 */
public class PendingGame extends ArrayList<PendingAction> {

    public void append(PendingGame actions) {
        addAll(actions);
    }
}
