package app.game;

import java.io.IOException;

/**
 * Writes an {@link Entity} to an {@link Output} and reads it back. Its kind, orders and army are
 * not written, so they come back null.
 */
public final class Serializer {

    private Serializer() {
    }

    public static void write(Output out, Entity entity) throws IOException {
        out.writeLong(entity.getEntityId());
        out.writeBoolean(entity.isEnabled());
        out.writeLong(entity.getTimestamp());
        String[] texts = {entity.getName(), entity.getTitle(), entity.getDescription(),
                entity.getNote(), entity.getAddress(), entity.getCode(), entity.getLabel(),
                entity.getRegion(), entity.getSignature()};
        for (String text : texts) {
            writeString(out, text);
        }
        for (Event event : new Event[] {entity.getGold(), entity.getReserve()}) {
            out.writeBoolean(event != null);
            if (event != null) {
                out.writeLong(event.getAmount());
            }
        }
    }

    public static Entity read(Input in) throws IOException {
        Entity entity = new Entity(in.readLong());
        entity.setEnabled(in.readBoolean());
        entity.setTimestamp(in.readLong());
        entity.setName(readString(in));
        entity.setTitle(readString(in));
        entity.setDescription(readString(in));
        entity.setNote(readString(in));
        entity.setAddress(readString(in));
        entity.setCode(readString(in));
        entity.setLabel(readString(in));
        entity.setRegion(readString(in));
        entity.setSignature(readString(in));
        entity.setGold(in.readBoolean() ? Event2.read(in) : null);
        entity.setReserve(in.readBoolean() ? Event2.read(in) : null);
        return entity;
    }

    /** Writes a string that may be null: a flag, then the string. */
    public static void writeString(Output out, String text) throws IOException {
        out.writeBoolean(text != null);
        if (text != null) {
            out.writeUTF(text);
        }
    }

    /** Reads a string that {@link #writeString} wrote. */
    public static String readString(Input in) throws IOException {
        return in.readBoolean() ? in.readUTF() : null;
    }
}
