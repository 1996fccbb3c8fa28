package app.game;

/**
 * Points at an entry: the id of its game and its index among that game's entries.
 */
public class Handle {

    public final long game;
    public final int index;

    public Handle(long game, int index) {
        this.game = game;
        this.index = index;
    }
}
