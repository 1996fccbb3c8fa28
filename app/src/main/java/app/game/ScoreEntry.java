package app.game;

/**
 * A category's place (1 = best) in a finished game.
 */
public class ScoreEntry {

    private int team;
    private Category category;

    public int getTeam() {
        return team;
    }

    public void setTeam(int team) {
        this.team = team;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }
}
