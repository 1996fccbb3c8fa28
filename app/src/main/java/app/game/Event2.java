package app.game;

import java.io.IOException;

/**
 * Reads one {@link Event} (its amount) from an {@link Input}.
 */
public final class Event2 {

    private Event2() {
    }

    public static Event read(Input in) throws IOException {
        return new Event(in.readLong());
    }
}
