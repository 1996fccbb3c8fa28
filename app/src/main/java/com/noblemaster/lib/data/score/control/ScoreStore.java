package com.noblemaster.lib.data.score.control;

import app.game.PlayerList2;
import app.game.Scores;

/**
 * A store of ratings by category.
 */
public interface ScoreStore {

    /**
     * The stored ratings of those categories that have one.
     */
    Scores getScores(PlayerList2 categories);

    /**
     * Stores the ratings, replacing those of the same categories.
     */
    void setScores(Scores scores) throws ScoreException;
}
