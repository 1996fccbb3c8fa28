package app.game;

import java.io.Closeable;
import java.io.DataInput;

/**
 * Reads the values that an {@link Output} wrote, in the same order.
 */
public interface Input extends DataInput, Closeable {
}
