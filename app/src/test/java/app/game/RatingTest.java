/*
 * Checks two rating updates on a ScoreList whose entries carry a Category and, in the team field,
 * the finishing place, against a Scores map of prior ratings; places builds the list from name and
 * place pairs.
 */
package app.game;

import com.noblemaster.lib.data.score.control.Elo2;
import com.noblemaster.lib.data.score.control.KranRatingUtil;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RatingTest {

    static ScoreList places(String... namesAndPlaces) {
        ScoreList list = new ScoreList();
        for (int i = 0; i < namesAndPlaces.length; i += 2) {
            ScoreEntry entry = new ScoreEntry();
            entry.setCategory(new Category(namesAndPlaces[i]));
            entry.setTeam(Integer.parseInt(namesAndPlaces[i + 1]));
            list.add(entry);
        }
        return list;
    }

    static double rating(Scores scores, String name) {
        return scores.getResult(new Category(name)).getRating();
    }

    @Test
    void eloMovesTheWinnerUpAndCountsAMissingRatingAs900() {
        Scores before = new Scores();
        before.put(new Category("a"), new RatingResult(1000));
        // b has no prior rating and counts as 900, so a is 100 ahead; b loses what a gains, 900 -
        // 11.518 = 888.482.
        Scores after = Elo2.update(places("a", "1", "b", "2"), before);
        // expected result of a: 1 / (1 + 10^(-100/400)) = 0.64; 32 * 0.36 = 11.52
        assertEquals(1011.518, rating(after, "a"), 1e-3);
        assertEquals(888.482, rating(after, "b"), 1e-3);
    }

    @Test
    void kranMovesEachMemberByTheChangeOfItsTeamsAverage() {
        Scores before = new Scores();
        before.put(new Category("a1"), new RatingResult(1000));
        before.put(new Category("a2"), new RatingResult(800));
        before.put(new Category("b1"), new RatingResult(900));
        // Team averages: a is (1000 + 800) / 2 = 900, and b is 900 with b2 missing and counted as
        // 900; equal averages give a change of 16, applied to every member, so b2 ends at 900 - 16
        // = 884.
        Scores after = KranRatingUtil.update(places("a1", "1", "a2", "1", "b1", "2", "b2", "2"), before);
        assertEquals(1016, rating(after, "a1"), 1e-9);
        assertEquals(816, rating(after, "a2"), 1e-9);
        assertEquals(884, rating(after, "b1"), 1e-9);
        assertEquals(884, rating(after, "b2"), 1e-9);
    }
}
