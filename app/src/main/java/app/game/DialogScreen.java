package app.game;

/**
 * A dialog on a game, opened from a session screen.
 */
public class DialogScreen extends SessionScreen {
    public DialogScreen (Session session, GameInfo info) {
        super(session);
    }
}
