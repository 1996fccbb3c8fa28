package app.game;

import java.io.IOException;

/** This class is used to read item lists.
  */
public final class ItemListDeserializer {

    /** Static helper; not instantiable. */
    private ItemListDeserializer () {
    }

    /** method reads ItemList object from Input or returns null if no data is found. */
    public static ItemList read(Input in) throws IOException {
        // A leading false flag encodes a null list, not an empty one.
        if (in.readBoolean()) {
            ItemList list = new ItemList();
            readInto(in, list);
            return list;
        }
        else {
            return null;
        }
    }

    /** This method is used to read data into an existing ItemList object. */
    public static void readInto(Input in, ItemList list) throws IOException {
        // A count of zero or less reads nothing more. Items are appended without clearing the
        // list.
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            list.addItem(ItemCodec.read(in));
        }
    }
}
