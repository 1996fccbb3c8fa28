package app.game;

/**
 * A kind of rating kept in the rating store, such as single or team play.
 */
public class RatingType {

    private final String name;

    public RatingType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
