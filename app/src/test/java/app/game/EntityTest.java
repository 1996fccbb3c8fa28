/*
 * Checks that cloning an entity copies its id, name, enabled flag, timestamp and gold, the gold as
 * a new object, while title, reserve and army come back null, the army even though it was set.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class EntityTest {

    @Test
    void cloneCopiesWhatSerializerWritesAndDefaultsTheRest() {
        Entity entity = new Entity(7);
        entity.setName("Rome");
        entity.setEnabled(true);
        entity.setTimestamp(99);
        entity.setGold(new Event(250));
        entity.setArmy(new Army());

        Entity copy = entity.clone();

        assertNotSame(entity, copy);
        assertEquals(7, copy.getEntityId());
        assertEquals("Rome", copy.getName());
        assertTrue(copy.isEnabled());
        assertEquals(99, copy.getTimestamp());
        assertEquals(250, copy.getGold().getAmount());
        // Equal amounts alone would not show this: the copy must hold its own gold object, not the
        // original's reference.
        assertNotSame(entity.getGold(), copy.getGold());
        assertNull(copy.getTitle());
        assertNull(copy.getReserve());
        assertNull(copy.getArmy());
    }
}
