package app.game;

import java.io.IOException;

/** This class is used to read event lists.
  */
public final class ObjectListDeserializer {

    /** Static helper; not instantiable. */
    private ObjectListDeserializer () {
    }

    /** method reads EventList object from an Input stream or returns null if no data is found. */
    public static EventList read (Input in) throws IOException {
        // A leading false flag encodes a null list, not an empty one.
        if (in.readBoolean()) {
            EventList list = new EventList();
            readInto(in, list);
            return list;
        }
        else {
            return null;
        }
    }

    /** This method is used to read data into an existing EventList object. */
    public static void readInto (Input in, EventList list) throws IOException {
        // A count of zero or less reads nothing more. Events are appended without clearing the
        // list.
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            list.add(Event2.read(in));
        }
    }
}
