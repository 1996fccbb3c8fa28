package app.game;

import java.util.ArrayList;

/**
 * A list of zones ({@link Zone}).
 */
public class ZoneList extends ArrayList {
}
