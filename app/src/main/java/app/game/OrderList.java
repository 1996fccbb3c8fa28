package app.game;

import java.util.ArrayList;

/**
 * List of the orders an {@link Entity} holds.
 */
public class OrderList extends ArrayList {
}
