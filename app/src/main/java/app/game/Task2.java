package app.game;

/**
 * Marks a task; it has no members.
 */
public interface Task2 {
}
