package app.game;

/**
 * The program's context, handed to the components that show an entity.
 */
public interface AppContext {
}
