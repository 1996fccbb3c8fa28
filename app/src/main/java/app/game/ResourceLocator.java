package app.game;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens resources: {@code "jar:"} paths from the class path, other paths from files.
 */
public final class ResourceLocator {

    private ResourceLocator() {
    }

    /**
     * Opens the path as a buffered stream (it supports mark and reset, as Java Sound needs).
     */
    public static InputStream open(String path) throws IOException {
        InputStream in;
        if (path.startsWith("jar:")) {
            in = ResourceLocator.class.getClassLoader().getResourceAsStream(path.substring(4));
            if (in == null) {
                throw new FileNotFoundException(path);
            }
        }
        else {
            in = new FileInputStream(path);
        }
        return new BufferedInputStream(in);
    }
}
