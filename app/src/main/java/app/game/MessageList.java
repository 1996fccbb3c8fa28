package app.game;

import java.util.ArrayList;

/**
 * The messages of a turn.
 */
public class MessageList extends ArrayList {

    /**
     * Adds all messages of the list; null adds none.
     */
    public void append(MessageList messages) {
        if (messages != null) {
            addAll(messages);
        }
    }

    /**
     * Runs each message's change on the game, in the list's order, then hands the message to the
     * notes of the party it is for.
     */
    public void apply(Game game) {
        for (Object o : this) {
            Message message = (Message) o;
            if (message.getChange() != null) {
                message.getChange().apply(game);
            }
            for (Party party : game.getPlayers()) {
                if (message.getCategory() == null || message.getCategory().equals(party.getCategory())) {
                    party.getNotes().add(message);
                }
            }
        }
    }
}
