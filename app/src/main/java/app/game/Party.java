package app.game;

import java.io.Serializable;

/**
 * A party of the game world: one player's nation.
 */
public class Party implements Serializable {

    private long id;
    private String name;
    private Category category;
    private Slot slot;
    private Diplomacy diplomacy = new Diplomacy();
    private MessageList notes = new MessageList();
    private Unit unit;
    private boolean alive = true;
    private boolean waiting;
    private long gold;
    private int land;
    private int income;
    private int assets;
    private int points;
    private int rank;
    private double scoreDelta;
    private double ratingDelta;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The title key of this party with the profile's title, e.g. "title.King[i18n]: King".
     */
    public String formatTitle(String title) {
        return title != null ? title : "title.None[i18n]: -";
    }

    /**
     * The category playing this party, or null while nobody has joined it.
     */
    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    /**
     * The team slot in team play, else null.
     */
    public Slot getSlot() {
        return slot;
    }

    public void setSlot(Slot slot) {
        this.slot = slot;
    }

    public Diplomacy getDiplomacy() {
        return diplomacy;
    }

    public Diplomacy getRelations() {
        return getDiplomacy();
    }

    /**
     * The messages handed to this party.
     */
    public MessageList getNotes() {
        return notes;
    }

    /**
     * The party's base.
     */
    public Unit getUnit() {
        return unit;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public boolean isAlive() {
        return alive;
    }

    public boolean isActive() {
        return isAlive();
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    /**
     * True while the game waits for this party's orders.
     */
    public boolean isWaiting() {
        return waiting;
    }

    public void setWaiting(boolean waiting) {
        this.waiting = waiting;
    }

    public long getGold() {
        return gold;
    }

    public void setGold(long gold) {
        this.gold = gold;
    }

    public void setLand(int land) {
        this.land = land;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public void setAssets(int assets) {
        this.assets = assets;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * The change of the score (store 1) the last finished game brought.
     */
    public double getScoreDelta() {
        return scoreDelta;
    }

    public void setScoreDelta(double scoreDelta) {
        this.scoreDelta = scoreDelta;
    }

    /**
     * The change of the rating (store 2 or 3) the last finished game brought.
     */
    public double getRatingDelta() {
        return ratingDelta;
    }

    public void setRatingDelta(double ratingDelta) {
        this.ratingDelta = ratingDelta;
    }
}
