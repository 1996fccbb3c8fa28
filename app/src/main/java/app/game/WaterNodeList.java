package app.game;

import java.util.ArrayList;

/**
 * A list of water nodes ({@link WaterNode}).
 */
public class WaterNodeList extends ArrayList {
}
