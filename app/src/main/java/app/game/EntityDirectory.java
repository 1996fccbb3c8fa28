package app.game;

import java.util.HashMap;

/**
 * The profiles of the entities, by entity id.
 */
public class EntityDirectory extends HashMap<Long, Profile> {

    /**
     * The profile of the entity, or null when it has none.
     */
    public Profile getProfile(long id) {
        return get(id);
    }
}
