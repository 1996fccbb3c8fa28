/*
 * Keeps two independent maps keyed by party: the relation set to each party and a remembered
 * level. Removing a party's relation leaves its level in place; forget drops only the level, and
 * clear empties both.
 */
package app.game;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A party's relations to other parties, with the level it remembers of each.
 */
public class Diplomacy implements Serializable {

    /**
     * Insertion order is kept, so parties are listed in the order they were first set; setting a
     * party's relation again does not move it.
     */
    private final Map<Party, Relation> relations = new LinkedHashMap<Party, Relation>();
    private final Map<Party, Integer> levels = new HashMap<Party, Integer>();

    /**
     * The parties a relation is set to.
     */
    public PlayerList getParties() {
        PlayerList list = new PlayerList();
        list.addAll(relations.keySet());
        return list;
    }

    public PlayerList getPartiesWith(Relation relation) {
        PlayerList list = new PlayerList();
        for (Map.Entry<Party, Relation> entry : relations.entrySet()) {
            // Relations are compared by identity, not by equals.
            if (entry.getValue() == relation) {
                list.add(entry.getKey());
            }
        }
        return list;
    }

    public EntityList getParties(Relation relation) {
        // The PlayerList is returned as an EntityList, so callers get the same filtered list.
        return getPartiesWith(relation);
    }

    public void setRelation(Party party, Relation relation) {
        relations.put(party, relation);
    }

    public void setRelationLevel(Party party, int level) {
        levels.put(party, level);
    }

    public void removeParty(Party party) {
        relations.remove(party);
    }

    public void forget(Party party) {
        levels.remove(party);
    }

    public void clear() {
        relations.clear();
        levels.clear();
    }
}
