package app.game;

/**
 * Takes the server's events for a game.
 */
public interface EventHandler {

    void forwardEvent(GameEvent event);
}
