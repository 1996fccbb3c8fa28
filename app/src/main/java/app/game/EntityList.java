package app.game;

import java.util.ArrayList;

/**
 * A list of parties.
 */
public class EntityList extends ArrayList<Party> {
}
