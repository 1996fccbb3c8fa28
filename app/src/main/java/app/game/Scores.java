package app.game;

import java.util.LinkedHashMap;

/**
 * Ratings by category, as read from or written to a score store.
 */
public class Scores extends LinkedHashMap<Category, RatingResult> {

    /**
     * The category's rating, or null if it has none.
     */
    public RatingResult getResult(Category category) {
        return get(category);
    }
}
