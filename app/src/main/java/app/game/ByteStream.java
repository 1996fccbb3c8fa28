package app.game;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

/**
 * An {@link Output} into a growing byte array.
 */
public class ByteStream extends DataOutputStream implements Output, Resource {

    /**
     * @param size
     * The initial capacity in bytes.
     */
    public ByteStream(int size) {
        super(new ByteArrayOutputStream(size));
    }

    /** Returns the bytes written so far. */
    public byte[] toBytes() {
        return ((ByteArrayOutputStream) out).toByteArray();
    }

    /** Closing a byte array has no effect, so nothing is thrown. */
    @Override
    public void close() {
    }
}
