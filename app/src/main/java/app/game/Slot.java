package app.game;

import java.io.Serializable;

/**
 * A team slot in team play.
 */
public class Slot implements Serializable {

    private String team;

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }
}
