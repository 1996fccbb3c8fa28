package app.game;

/**
 * Marks a source of events; it has no members.
 */
public interface EventSource2 {
}
