// Stand-in for one of the game server's score stores: ratings by category in memory.
package stubs.server;

import app.game.*;
import com.noblemaster.lib.data.score.control.ScoreStore;

public class MemoryScoreStore implements ScoreStore {
    public final Scores all = new Scores();

    public Scores getScores(PlayerList2 categories) {
        Scores scores = new Scores();
        categories.stream().filter(all::containsKey).forEach(c -> scores.put(c, all.get(c)));
        return scores;
    }

    public void setScores(Scores scores) {
        all.putAll(scores);
    }
}
