package app.game;

import java.io.Serializable;

/**
 * The type of a game: its victory condition and turn limit, and once finished the final claims
 * and teams.
 */
public class GameType implements Serializable {

    private final VictoryCondition condition;
    private final int maxTurns;
    private boolean finished;
    private final ClaimList claims = new ClaimList();
    private final TeamList teams = new TeamList();

    /**
     * A maxTurns of 0 or less sets no limit.
     */
    public GameType(VictoryCondition condition, int maxTurns) {
        this.condition = condition;
        this.maxTurns = maxTurns;
    }

    public String getName() {
        return condition.getName();
    }

    public int getMaxTurns() {
        return maxTurns;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Ends the game with the final standings.
     */
    public void finish(ClaimList claims, TeamList teams) {
        reset();
        finished = true;
        this.claims.addAll(claims);
        this.teams.addAll(teams);
    }

    public void reset() {
        finished = false;
        claims.clear();
        teams.clear();
    }

    public ClaimList getClaims() {
        return claims;
    }

    public TeamList getTeams() {
        return teams;
    }
}
