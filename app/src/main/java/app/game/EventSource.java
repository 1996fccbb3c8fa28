/*
 * Marker type that adds nothing to EventSource2; it only gives that interface this name.
 */
package app.game;

public interface EventSource extends EventSource2 {
}
