package app.game;

import java.util.ArrayList;

/**
 * The team slots of a game.
 */
public class SlotList extends ArrayList<Slot> {
}
