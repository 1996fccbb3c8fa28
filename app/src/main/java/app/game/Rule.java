package app.game;

import java.io.Serializable;

/**
 * A rule of a game, applied to the world at each turn end; it returns its messages.
 */
public interface Rule extends Serializable {

    MessageList apply(Game game);
}
