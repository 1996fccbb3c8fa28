package app.game;

import java.util.ArrayList;

/**
 * A list of texts, such as the names of a map's provinces.
 */
public class StringList extends ArrayList<String> {

    public void addName(String name) {
        add(name);
    }

    public void removeName(int index) {
        remove(index);
    }

    public String getName(int index) {
        return get(index);
    }
}
