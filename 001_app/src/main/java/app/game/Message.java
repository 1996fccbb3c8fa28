package app.game;

import java.io.Serializable;

/**
 * A message for the party of a category, or for all parties when the category is null.
 */
public class Message implements Serializable {

    private final Category category;
    private final String text;

    public Message(Category category, String text) {
        this.category = category;
        this.text = text;
    }

    public Category getCategory() {
        return category;
    }

    public String getText() {
        return text;
    }
}
