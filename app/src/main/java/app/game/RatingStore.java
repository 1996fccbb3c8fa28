package app.game;

/**
 * The server's store of the best ratings.
 */
public interface RatingStore {

    RatingType getType(long id);

    /**
     * The category's rating of the type, or null.
     */
    Rating getRating(Category category, RatingType type);

    void add(Rating rating) throws RatingException;

    void update(Rating rating) throws RatingException;
}
