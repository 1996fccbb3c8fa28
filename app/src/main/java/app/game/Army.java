package app.game;

/**
 * The army an {@link Entity} holds; nothing reads its contents yet.
 */
public class Army {
}
