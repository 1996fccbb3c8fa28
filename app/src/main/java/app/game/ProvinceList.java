package app.game;

import java.util.ArrayList;

/**
 * A list of provinces ({@link Province}).
 */
public class ProvinceList extends ArrayList {
}
