package app.game;

import java.text.MessageFormat;

/**
 * Looks up user-visible texts. A key has the form {@code "key[i18n]: Default text"}; no
 * translations ship, so the text after {@code "]: "} is returned.
 */
public final class Messages {

    private Messages() {
    }

    /**
     * Returns the text of the key, or the key itself when it names no default text.
     */
    public static String get(String key) {
        int i = key.indexOf("]: ");
        return i >= 0 ? key.substring(i + 3) : key;
    }

    /**
     * Returns the text of the key with {0}, {1}, ... filled by the arguments.
     */
    public static String get(String key, Object... args) {
        return MessageFormat.format(get(key).replace("'", "''"), args);
    }

    /**
     * The same lookup as {@link #get(String)}.
     */
    public static String text(String key) {
        return get(key);
    }
}
