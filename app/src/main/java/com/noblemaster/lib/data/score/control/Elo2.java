package com.noblemaster.lib.data.score.control;

import app.game.Category;
import app.game.RatingResult;
import app.game.ScoreList;
import app.game.Scores;

/**
 * Elo rating update over the placements of a game: every entry plays every other, the better
 * place winning and equal places drawing.
 */
public final class Elo2 {

    /**
     * The rating of a category without an earlier one.
     */
    public static final double START = 900;

    /**
     * The most a rating changes in one game.
     */
    public static final double K = 32;

    private Elo2() {
    }

    /**
     * The ratings after the game: those before, with the entries' categories updated.
     */
    public static Scores update(ScoreList scores, Scores before) {
        double[] ratings = new double[scores.size()];
        int[] places = new int[ratings.length];
        for (int i = 0; i < ratings.length; i++) {
            ratings[i] = rating(before, scores.get(i).getCategory());
            places[i] = scores.get(i).getTeam();
        }
        double[] deltas = deltas(places, ratings);
        Scores after = new Scores();
        after.putAll(before);
        for (int i = 0; i < ratings.length; i++) {
            after.put(scores.get(i).getCategory(), new RatingResult(ratings[i] + deltas[i]));
        }
        return after;
    }

    static double rating(Scores scores, Category category) {
        RatingResult result = scores.getResult(category);
        return result == null ? START : result.getRating();
    }

    /**
     * Each side's change: K times its result less its expected result, averaged over the others.
     */
    static double[] deltas(int[] places, double[] ratings) {
        double[] deltas = new double[ratings.length];
        for (int i = 0; i < ratings.length; i++) {
            for (int j = 0; j < ratings.length; j++) {
                if (i != j) {
                    double expected = 1 / (1 + Math.pow(10, (ratings[j] - ratings[i]) / 400));
                    double result = places[i] < places[j] ? 1 : places[i] == places[j] ? 0.5 : 0;
                    deltas[i] += K * (result - expected) / (ratings.length - 1);
                }
            }
        }
        return deltas;
    }
}
