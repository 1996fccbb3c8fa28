/*
 * A Screen bound to one Session that passes that session to every screen it opens, either the main
 * menu or a dialog for a GameInfo. onShow and onHide do nothing.
 */
package app.game;

import com.fentador.desktop.Screen;

public class SessionScreen extends Screen {
    public SessionScreen (Session session) {
        this.session = session;
    }

    public Session getSession () {
        return session;
    }

    @Override
    public void onShow () {
    }

    @Override
    public void onHide () {
    }

    @Override
    public void showMainPanel () {
        display(new MainMenuScreen(session));
    }

    public void showDialog (GameInfo info) {
        display(new DialogScreen(session, info));
    }
    private Session session;
}
