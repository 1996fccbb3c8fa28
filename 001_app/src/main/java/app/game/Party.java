package app.game;

import java.io.Serializable;

/**
 * A party of the game world: one player's nation.
 */
public class Party implements Serializable {

    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The title key of this party with the profile's title, e.g. "title.King[i18n]: King".
     */
    public String formatTitle(String title) {
        return title != null ? title : "title.None[i18n]: -";
    }
}
