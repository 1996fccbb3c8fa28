package app.game;

import java.util.ArrayList;

/**
 * The provinces of a game.
 */
public class UnitList extends ArrayList<Unit> {
}
