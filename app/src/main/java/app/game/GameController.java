package app.game;

/**
 * Runs one game on the server: events given to its handler reach the game's context.
 */
public class GameController {

    final GameContext context;
    private final EventHandler handler = new EventForwarder(this);

    public GameController(GameContext context) {
        this.context = context;
    }

    public EventHandler getEventHandler() {
        return handler;
    }
}
