// Stand-in for a player's order as the game server hands it in: the party takes the provinces. Its
// message carries the capture as its change, to be applied to the stored game at the next turn end.
package stubs.server;

import app.game.*;

public class CaptureOrder implements PendingAction, Rule {
    private final Category category;
    private final int[] provinces;

    public CaptureOrder(Category category, int... provinces) {
        this.category = category;
        this.provinces = provinces;
    }

    public Category getCategory() { return category; }

    public MessageList apply(Game game) {
        Party party = game.getPlayers().getParty(category);
        for (int i : provinces) {
            game.getUnits().get(i).setOwner(party);
        }
        MessageList list = new MessageList();
        list.add(new Message(category, party.getName() + " took " + provinces.length + " province(s).", this));
        return list;
    }
}
