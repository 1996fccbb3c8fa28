package app.game;

import java.util.Comparator;
import java.util.List;

/**
 * Orders the actions of a turn: those of parties with fewer parties on their side first, then by
 * the party's place in the list.
 */
public class TurnOrder implements Comparator<PendingAction> {

    private final List<Integer> noOfParties;
    private final PlayerList parties;

    /**
     * noOfParties holds one count per party, in the order of parties.
     */
    public TurnOrder(Game game, List<Integer> noOfParties, PlayerList parties) {
        this.noOfParties = noOfParties;
        this.parties = parties;
    }

    @Override
    public int compare(PendingAction a, PendingAction b) {
        int i = parties.indexOf(parties.getParty(a.getCategory()));
        int j = parties.indexOf(parties.getParty(b.getCategory()));
        int order = noOfParties.get(i).compareTo(noOfParties.get(j));
        return order != 0 ? order : Integer.compare(i, j);
    }
}
