package app.game;

import java.io.Serializable;

/**
 * The category (account) that a party plays under.
 */
public class Category implements Serializable {

    private String name;

    public Category(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
