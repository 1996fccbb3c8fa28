package app.game;

/**
 * Told of the actions on a tourney's button.
 */
public interface TourneyListener {

    void handleAction(Object tourney, TourneyAction action);
}
