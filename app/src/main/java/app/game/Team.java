package app.game;

import java.io.Serializable;

/**
 * A team's standing: the team's name (its slots' team) and its place (1 = best).
 */
public class Team implements Serializable {

    private final String id;
    private final int team;

    public Team(String id, int team) {
        this.id = id;
        this.team = team;
    }

    public String getId() {
        return id;
    }

    /**
     * The place, 1 for the best.
     */
    public int getTeam() {
        return team;
    }
}
