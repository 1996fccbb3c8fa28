package app.game;

import java.io.IOException;

/**
 * Base of a session: its {@link Controller} and the current game, whose id keys every call.
 */
public abstract class BaseSession implements Session {

    private final Controller controller;
    private Game game;

    /**
     * The store keeps everything in memory, so server, user and password reach no server.
     */
    public BaseSession(SessionStore store, String server, String user, String password) {
        this.controller = new Controller(store);
    }

    /** Returns the number of items of the current game. */
    public abstract long getCount();

    /** Returns the items of the current game from index start, at most size of them. */
    public abstract Range lookup(long start, long size) throws IOException;

    /** Adds an entry to the current game. */
    public Handle addEntry(GameInfo info) {
        return controller.addEntry(game.getId(), info);
    }

    public Controller getController() {
        return controller;
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }
}
