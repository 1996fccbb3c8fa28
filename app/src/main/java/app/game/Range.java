package app.game;

/**
 * The items of a game from a start index, as returned by a lookup.
 */
public class Range extends ItemList {
}
