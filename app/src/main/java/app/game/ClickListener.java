package app.game;

/**
 * Told when a ToggleButton is released.
 */
public interface ClickListener {

    void onClick(Session session);
}
