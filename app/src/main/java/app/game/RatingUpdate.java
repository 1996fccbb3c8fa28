package app.game;

/**
 * A finished game's info and placements, queued for the rating lists.
 */
public class RatingUpdate {

    private GameInfo info;
    private ScoreList scores;

    public void setInfo(GameInfo info) {
        this.info = info;
    }

    public void setScores(ScoreList scores) {
        this.scores = scores;
    }
}
