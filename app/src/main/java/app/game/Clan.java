package app.game;

import java.util.ArrayList;
import java.util.List;

/**
 * A clan: its name and its petitions, the parties asking to join it.
 */
public class Clan {

    private final String name;
    private final List petitions = new ArrayList();

    public Clan(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List getPetitions() {
        return petitions;
    }
}
