package app.game;

/**
 * A category's rating in a score store.
 */
public class RatingResult {

    private final double rating;

    public RatingResult(double rating) {
        this.rating = rating;
    }

    public double getRating() {
        return rating;
    }
}
