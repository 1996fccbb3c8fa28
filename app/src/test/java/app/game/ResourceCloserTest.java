/*
 * Counts close calls on an input whose close throws an IOException and on an output that closes
 * normally.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import org.junit.jupiter.api.Test;

class ResourceCloserTest {

    @Test
    void closesBothStreamsWhenTheFirstThrowsAndSkipsNull() {
        int[] closed = new int[2];
        Input in = new ByteArrayInput(new byte[0]) {
            @Override
            public void close() throws IOException {
                closed[0]++;
                throw new IOException("broken");
            }
        };
        ByteStream out = new ByteStream(1) {
            @Override
            public void close() {
                closed[1]++;
            }
        };

        // closeAll closes both streams even though closing in throws, and the exception does not
        // reach the test; the closeQuietly calls add one more close of out and none for null,
        // giving {1, 2}.
        ResourceCloser.closeAll(out, in);
        ResourceCloser.closeQuietly(out);
        ResourceCloser.closeQuietly(null);

        assertArrayEquals(new int[] {1, 2}, closed);
    }
}
