/*
 * Keeps a turn's on/off flags as the bits of one int, flag n at bit 1 << n, so records with the
 * same flags are equal and hash alike.
 */
package app.game;

import java.io.Serializable;

/**
 * Flags of a turn, indexed by RecordCodec.GAME_* (game) or FLAG_* (player).
 */
public class TurnRecord implements Serializable {

    private int flags;

    public void setFlag(int flag, boolean set) {
        // For example, setFlag(3, true) on 0 gives 8; only flags 0 to 31 get their own bit.
        flags = set ? flags | 1 << flag : flags & ~(1 << flag);
    }

    public boolean isFlagSet(int flag) {
        return (flags & 1 << flag) != 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TurnRecord && flags == ((TurnRecord) o).flags;
    }

    @Override
    public int hashCode() {
        return flags;
    }
}
