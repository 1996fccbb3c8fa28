package app.game;

/**
 * The main menu, keeping the session.
 */
public class MainMenuScreen extends SessionScreen {
    public MainMenuScreen (Session session) {
        super(session);
    }
}
