package app.game;

/**
 * The parties of a game.
 */
public class PlayerList extends EntityList {

    /**
     * The party the category plays, or null.
     */
    public Party getParty(Category category) {
        for (Party party : this) {
            if (category.equals(party.getCategory())) {
                return party;
            }
        }
        return null;
    }

    /**
     * True when the game waits for none of the parties.
     */
    public boolean allSubmitted() {
        for (Party party : this) {
            if (party.isWaiting()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The categories of the joined parties, in order.
     */
    public PlayerList2 getCategories() {
        PlayerList2 list = new PlayerList2();
        for (Party party : this) {
            if (party.getCategory() != null) {
                list.add(party.getCategory());
            }
        }
        return list;
    }
}
