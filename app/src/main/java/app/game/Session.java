package app.game;

/**
 * A user's connection to the game data, handed on from screen to screen.
 */
public interface Session {
}
