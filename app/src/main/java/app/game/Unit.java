/*
 * Holds a province's owner, strength and hidden and locked flags as plain mutable fields, and
 * derives its visibility to a party from the lock or from ownership.
 */
package app.game;

import java.io.Serializable;

/**
 * A province with its owner and strength. Locked provinces are seen by everybody.
 */
public class Unit implements Serializable {

    private Party owner;
    private boolean hidden;
    private boolean locked;
    private int strength;

    public Party getOwner() {
        return owner;
    }

    public void setOwner(Party owner) {
        this.owner = owner;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public boolean isControlledBy(Party party) {
        // Compares by reference, so only that same Party object counts as owner; a null owner
        // matches a null party.
        return owner == party;
    }

    public boolean isVisibleTo(Party party) {
        // The hidden flag plays no part here: a locked unit is visible to every party, and any
        // other unit only to its owner.
        return locked || isControlledBy(party);
    }
}
