/*
 * Builds one message for the game's current turn. Under a heading with the turn number, it adds
 * one line per party: its province count, the summed strength of the units from getProvinces, and
 * its gold.
 */
package app.game;

/**
 * Builds the power report of a turn: each party's provinces, strength and gold.
 */
public final class ReportBuilder {

    private ReportBuilder() {
    }

    public static Message build(Game game) {
        String text = Messages.get("text.PowerReport[i18n]: Power in turn {0}:", game.getTurn());
        for (Party party : game.getPlayers()) {
            UnitList provinces = game.getProvinces(party);
            // A party with no provinces gets a strength of 0.
            int strength = 0;
            for (Unit unit : provinces) {
                strength += unit.getStrength();
            }
            // The choice format picks the noun by count: 1 gives "1 province", while 0 or 3 give
            // "0 provinces" or "3 provinces".
            text += "\n" + Messages.get("text.PowerX[i18n]: {0}: {1,choice,0#{1} provinces|1#1 province|1<{1} provinces}, strength {2}, gold {3}", party.getName(), provinces.size(), strength, party.getGold());
        }
        return new Message(null, text);
    }
}
