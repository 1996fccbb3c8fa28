package app.game;

import java.io.Serializable;

/**
 * The length of a turn.
 */
public class TurnConstraint implements Serializable {

    private final int seconds;

    public TurnConstraint(int seconds) {
        this.seconds = seconds;
    }

    public int getSeconds() {
        return seconds;
    }

    /**
     * Sets the event to the end of a turn that starts now (ms).
     */
    public void schedule(Event event) {
        event.setAmount(System.currentTimeMillis() + seconds * 1000L);
    }
}
