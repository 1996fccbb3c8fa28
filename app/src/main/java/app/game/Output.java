package app.game;

import java.io.Closeable;
import java.io.DataOutput;

/**
 * Writes values for an {@link Input} to read back.
 */
public interface Output extends DataOutput, Closeable {
}
