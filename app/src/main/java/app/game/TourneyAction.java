package app.game;

/**
 * The actions a TourneyButton reports.
 */
public enum TourneyAction {
    SELECT
}
