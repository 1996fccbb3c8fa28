package app.game;

import java.util.ArrayList;

/**
 * The standings of the parties.
 */
public class ClaimList extends ArrayList<Claim> {

    public void reset() {
        clear();
    }
}
