/*
 * Shows ResourceLocator.open reading "jar:" paths from the class path: a compiled class opens with
 * the class-file magic number. A missing class, or the same path without the prefix, throws
 * FileNotFoundException.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileNotFoundException;
import java.io.InputStream;

import org.junit.jupiter.api.Test;

class ResourceLocatorTest {

    @Test
    void jarPathsComeFromClassPath() throws Exception {
        try (InputStream in = ResourceLocator.open("jar:app/game/MusicPlayer.class")) {
            assertEquals(0xCAFEBABE, in.read() << 24 | in.read() << 16 | in.read() << 8 | in.read());
        }
        assertThrows(FileNotFoundException.class, () -> ResourceLocator.open("jar:app/game/Missing.class"));
        assertThrows(FileNotFoundException.class, () -> ResourceLocator.open("app/game/MusicPlayer.class"));
    }
}
