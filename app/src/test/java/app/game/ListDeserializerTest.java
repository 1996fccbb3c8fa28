/*
 * Checks that the list readers decode the byte layout a ByteStream writes: a presence flag, an int
 * count, then each element's fields. itemList builds that layout for item lists, and each test
 * reads the bytes back through a ByteArrayInput.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class ListDeserializerTest {

    /**
     * Writes the flag true and the count, then three strings per name: the name, "text" and a
     * null; the first test reads them back as a GameInfo's name, text and leading text.
     */
    private static byte[] itemList(String... names) throws IOException {
        ByteStream out = new ByteStream(16);
        out.writeBoolean(true);
        out.writeInt(names.length);
        for (String name : names) {
            Serializer.writeString(out, name);
            Serializer.writeString(out, "text");
            Serializer.writeString(out, null);
        }
        return out.toBytes();
    }

    @Test
    void readsItemList() throws IOException {
        ItemList list = ItemListDeserializer.read(new ByteArrayInput(itemList("a", "b")));
        assertEquals(2, list.size());
        GameInfo second = (GameInfo) list.get(1);
        assertEquals("b", second.getName());
        assertEquals("text", second.getText());
        assertNull(second.getLeadingText());
    }

    @Test
    void truncatedItemListThrows() throws IOException {
        byte[] bytes = itemList("a", "b");
        // Dropping the last byte cuts the final string short, so the read must end in an
        // IOException rather than return a partial list.
        Input in = new ByteArrayInput(Arrays.copyOf(bytes, bytes.length - 1));
        assertThrows(IOException.class, () -> ItemListDeserializer.read(in));
    }

    @Test
    void readsEventListAndNullAndEmpty() throws IOException {
        ByteStream out = new ByteStream(16);
        // The buffer holds three lists back to back: two events with amounts 10 and 20, then a
        // false flag, then a true flag with count 0.
        out.writeBoolean(true);
        out.writeInt(2);
        out.writeLong(10);
        out.writeLong(20);
        out.writeBoolean(false);
        out.writeBoolean(true);
        out.writeInt(0);
        Input in = new ByteArrayInput(out.toBytes());

        EventList events = ObjectListDeserializer.read(in);
        assertEquals(2, events.size());
        assertEquals(20, ((Event) events.get(1)).getAmount());
        // All three reads share one Input, so each must stop exactly at the end of its list for
        // the next to line up; the false flag reads as null and the zero count as an empty list.
        assertNull(ObjectListDeserializer.read(in));
        assertTrue(ObjectListDeserializer.read(in).isEmpty());
    }
}
