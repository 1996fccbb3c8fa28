package app.game;

import java.io.IOException;

/** This class is associated with closing and handling resources.
  */
public final class ResourceCloser {

    /** Static helper; not instantiable. */
    private ResourceCloser () {
    }

    /** method safely attempts to close Output and Input streams. */
    public static void closeAll(Output out, Input in) {
        // Input closes before output. Each IOException is dropped so the second close still runs.
        try { if (in != null) in.close(); } catch (IOException e) { }
        try { if (out != null) out.close(); } catch (IOException e) { }
    }
    
    /** method closes a single resource if it is not null. */
    public static void closeQuietly(Resource res) {
        // Exceptions thrown by close are not caught here.
        if (res != null) {
            res.close();
        }
    }
}
