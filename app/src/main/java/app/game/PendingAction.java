package app.game;

/**
 * An order of a player, handed in by the server, that acts on the world at the turn end.
 */
public interface PendingAction {

    /**
     * The category of the acting party.
     */
    Category getCategory();

    MessageList apply(Game game);
}
