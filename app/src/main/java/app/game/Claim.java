package app.game;

import java.io.Serializable;

/**
 * A party's standing: its score and its place (1 = best).
 */
public class Claim implements Serializable {

    private final Party party;
    private final int team;
    private final float score;

    public Claim(Party party, int team, float score) {
        this.party = party;
        this.team = team;
        this.score = score;
    }

    public Party getParty() {
        return party;
    }

    /**
     * The place, 1 for the best.
     */
    public int getTeam() {
        return team;
    }

    public float getScore() {
        return score;
    }
}
