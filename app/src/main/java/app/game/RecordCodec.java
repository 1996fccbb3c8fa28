package app.game;

/**
 * Parsing and encoding helpers for semicolon-separated record fields.
 */
public final class RecordCodec {

    public static int GAME_ALL_SUBMITTED = 0;
    public static int GAME_FINISHED = 1;
    public static int GAME_RATED = 2;

    public static int FLAG_READY = 0;
    public static int FLAG_SET = 1;

    public static int STATE_IDLE = 0;
    public static int STATE_PLAYING = 1;
    public static int STATE_PAUSED = 2;
    public static int STATE_STOPPED = 3;

    private RecordCodec() {
        // non-instantiable codec holder
    }

    /**
     * Reads the field before the first {@code ';'} as an {@code int}, or
     * {@code 0} if the text is {@code null} or has no {@code ';'}.
     */
    public static int readLeadingInt(GameInfo info) {
        String s = info.getLeadingText();
        // "12;500" gives 12. Throws NumberFormatException when the part before the first ';' is
        // not an integer, including ";500".
        return (s != null && s.indexOf(';') >= 0) ? Integer.parseInt(s.substring(0, s.indexOf(';'))) : 0;
    }

    /**
     * Reads the text after the first {@code ';'} as a gold amount, or a
     * fresh {@code Event()} if the text is {@code null} or has no {@code ';'}.
     */
    public static Event readLeadingGold(GameInfo info) {
        String s = info.getLeadingText();
        // "12;500" gives an Event of 500. Everything after the first ';' must parse as a long, so
        // "12;5;0" throws.
        return (s != null && s.indexOf(';') >= 0) ? new Event(Long.parseLong(s.substring(s.indexOf(';') + 1))) : new Event();
    }

    /**
     * Packs an {@code int} and a gold amount into the {@code <int>;<long>}
     * form; a {@code null} gold is replaced by a fresh {@code Event()}.
     */
    public static String formatIntAndGold(int first, Event gold) {
        return first + ";" + (gold == null ? new Event() : gold).getAmount();
    }

    public static long readFourthLong(GameInfo info) {
        String s = info.getText();
        if (s != null) {
            // split drops trailing empty fields, so "1;2;;" has length 2 and yields 0 here.
            String[] parts = s.split(";");
            return (parts.length >= 4) ? Long.parseLong(parts[3]) : 0L;
        }
        return 0L;
    }

    public static int readFirstInt(GameInfo info) {
        String s = info.getText();
        if (s != null) {
            // An empty text still splits into one empty field, so "" throws here instead of
            // returning 0.
            String[] parts = s.split(";");
            return (parts.length >= 1) ? Integer.parseInt(parts[0]) : 0;
        }
        return 0;
    }

    public static int readSecondInt(GameInfo info) {
        String s = info.getText();
        if (s != null) {
            String[] parts = s.split(";");
            return (parts.length >= 2) ? Integer.parseInt(parts[1]) : 0;
        }
        return 0;
    }

    public static boolean readThirdFlag(GameInfo info) {
        String s = info.getText();
        if (s != null) {
            String[] parts = s.split(";");
            return (parts.length >= 3) ? (Integer.parseInt(parts[2]) != 0) : false;
        }
        return false;
    }

    /**
     * Formats the four-field {@code <int>;<int>;<flag>;<long>} record, with
     * the flag written as {@code '1'} or {@code '0'}.
     */
    public static String formatRecord(long gameId, int players, int turnSeconds, boolean updateEarly) {
        // The field order is players;turnSeconds;flag;gameId, matching readFirstInt, readSecondInt,
        // readThirdFlag and readFourthLong. For example, (500, 1, 2, true) gives "1;2;1;500".
        return players + ";" + turnSeconds + ";" + (updateEarly ? '1' : '0') + ";" + gameId;
    }
}
