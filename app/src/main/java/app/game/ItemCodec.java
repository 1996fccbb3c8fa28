package app.game;

import java.io.IOException;

/**
 * Reads one item, a {@link GameInfo} (name, text, leading text), from an {@link Input}.
 */
public final class ItemCodec {

    private ItemCodec() {
    }

    public static GameInfo read(Input in) throws IOException {
        GameInfo item = new GameInfo();
        item.setName(Serializer.readString(in));
        item.setText(Serializer.readString(in));
        item.setLeadingText(Serializer.readString(in));
        return item;
    }
}
