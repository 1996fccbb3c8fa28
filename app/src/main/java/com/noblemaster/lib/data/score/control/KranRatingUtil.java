/*
 * Updates ratings for team play. Entries are grouped by their team value, each group's average
 * prior rating goes through the Elo deltas, and every member's own rating moves by its group's
 * delta. With no entries the result is a copy of the ratings before.
 */
package com.noblemaster.lib.data.score.control;

import app.game.ScoreList;
import app.game.Scores;
import app.game.RatingResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Team rating update: the Elo update over the teams' average ratings, each member's rating
 * changing by its team's change. Entries of the same place form a team.
 */
public final class KranRatingUtil {

    private KranRatingUtil() {
    }

    public static Scores update(ScoreList scores, Scores before) {
        // Distinct team values in order of first appearance; a value's index here is its slot in
        // the arrays below.
        List<Integer> teams = new ArrayList<Integer>();
        for (int i = 0; i < scores.size(); i++) {
            if (!teams.contains(scores.get(i).getTeam())) {
                teams.add(scores.get(i).getTeam());
            }
        }
        int[] places = new int[teams.size()];
        double[] averages = new double[places.length];
        int[] members = new int[places.length];
        for (int i = 0; i < scores.size(); i++) {
            int team = teams.indexOf(scores.get(i).getTeam());
            averages[team] += Elo2.rating(before, scores.get(i).getCategory());
            members[team]++;
        }
        for (int t = 0; t < places.length; t++) {
            places[t] = teams.get(t);
            // members[t] is at least 1, because every listed team came from some entry.
            averages[t] /= members[t];
        }
        // Team values act as places, lower being better. For averages 1000 against 900, the first
        // expects 0.64, wins, and gains 32 × 0.36 ≈ 11.5, which the other loses.
        double[] deltas = Elo2.deltas(places, averages);
        Scores after = new Scores();
        after.putAll(before);
        for (int i = 0; i < scores.size(); i++) {
            double delta = deltas[teams.indexOf(scores.get(i).getTeam())];
            // The delta is added to each member's own prior rating, not to the team average.
            after.put(scores.get(i).getCategory(), new RatingResult(Elo2.rating(before, scores.get(i).getCategory()) + delta));
        }
        return after;
    }
}
