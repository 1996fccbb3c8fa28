package app.game;

import java.io.Serializable;

/**
 * A message for the party of a category, or for all parties when the category is null. It may
 * carry its change: a rule run on the game when the message is applied.
 */
public class Message implements Serializable {

    private final Category category;
    private final String text;
    private final Rule change;

    public Message(Category category, String text) {
        this(category, text, null);
    }

    public Message(Category category, String text, Rule change) {
        this.category = category;
        this.text = text;
        this.change = change;
    }

    public Category getCategory() {
        return category;
    }

    public String getText() {
        return text;
    }

    public Rule getChange() {
        return change;
    }
}
