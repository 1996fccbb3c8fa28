package app.game;

import java.io.Serializable;

/**
 * The category (account) that a party plays under. Categories with the same name are equal, so
 * one stays the same key in copies of a game and in the stores.
 */
public class Category implements Serializable {

    private String name;

    public Category(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Category && name.equals(((Category) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
