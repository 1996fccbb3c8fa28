package app.game;

/**
 * The public profile of an entity: its title key, e.g. "title.Duke[i18n]: Duke".
 */
public class Profile {

    private final String title;

    public Profile(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
