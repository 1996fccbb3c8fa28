package app.game;

/**
 * A mail sent from one party to another in a turn.
 */
public class MailMessage {

    private final Party from;
    private final Party to;
    private final int turn;

    public MailMessage(Party from, Party to, int turn) {
        this.from = from;
        this.to = to;
        this.turn = turn;
    }

    public Party getFrom() {
        return from;
    }

    public Party getTo() {
        return to;
    }

    public int getTurn() {
        return turn;
    }
}
