package app.game;

import java.util.ArrayList;

/**
 * A list of categories (the players' accounts).
 */
public class PlayerList2 extends ArrayList<Category> {
}
