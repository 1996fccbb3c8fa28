/*
 * Marker type that adds nothing to Task2; it only gives that interface this name.
 */
package app.game;

public interface Task extends Task2 {
}
