/*
 * Holds one category's best rating for one rating type as a mutable bean. Nothing is checked, so
 * the references stay null and the value stays 0 until their setters run.
 */
package app.game;

/**
 * The best rating a category reached in a rating type.
 */
public class Rating {

    private Category category;
    private RatingType type;
    private double value;

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public RatingType getType() {
        return type;
    }

    public void setType(RatingType type) {
        this.type = type;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
