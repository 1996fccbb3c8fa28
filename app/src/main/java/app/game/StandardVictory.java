/*
 * Scores parties and slot groups toward a win by holding most of the map's provinces. A threshold
 * taken from the map size and player count divides a weighted province count, and the result is
 * capped at 1. Inactive players are scored from their points spread over the turns played. getInfo
 * formats these figures as text for one player.
 */
package app.game;

public final class StandardVictory extends VictoryCondition {

    @Override
    public strictfp void onStart () {}

    @Override
    public strictfp void onEnd () {

    }

    @Override
    public strictfp float getPlayerScore (Party player) {
        // For an active player, own provinces count fully, plus allies' at 0.35, vassals' at 0.41,
        // their sub-vassals' at 0.205 and a liege's at 0.29. For example, with threshold 40, 20
        // own provinces and one ally holding 10, the sum is 23.5 and the score is 0.5875.
        float threshold = getTurnThreshold();
        if (player.isActive()) {
            float sum = world.getProvinces(player).size();

            // count shares from ALLIES
            EntityList allies = player.getRelations().getParties(Relation.ALLIANCE);
            for (int i = 0; i < allies.size(); i++) {
                sum += world.getProvinces(allies.get(i)).size() * ALLIANCE_SHARE;
            }

            // count shares from VASSALS
            EntityList vassals = player.getRelations().getParties(Relation.VASSAL_SLAVE);
            for (int i = 0; i < vassals.size(); i++) {
                Party vassal = vassals.get(i);
                sum += world.getProvinces(vassal).size() * VASSAL_SHARE;

                // count shares from SUB-VASSALS
                EntityList subvassals = vassal.getRelations().getParties(Relation.VASSAL_SLAVE);
                // Only one level below the player's vassals is counted; deeper vassal chains add
                // nothing.
                for (int j = 0; j < subvassals.size(); j++) {
                    sum += world.getProvinces(subvassals.get(j)).size() * SUB_VASSAL_SHARE;
                }
            }

            // count shares from LIEGE
            EntityList liege = player.getRelations().getParties(Relation.VASSAL_MASTER);
            for (int i = 0; i < liege.size(); i++) {
                sum += world.getProvinces(liege.get(i)).size() * LIEGE_SHARE;
            }

            float score = sum / threshold;
            if (score > 1) score = 1;
            return score;
        }
        else {
            // Inactive players get points / ((|turn| + 1) × threshold), with no cap; for example,
            // 100 points at turn 4 with threshold 40 gives 100 / 200 = 0.5.
            return player.getPoints() / ((Math.abs(world.getTurn()) + 1) * threshold);
        }
    }

    @Override
    public strictfp float getGroupScore (Slot group) {
        float threshold = getTurnThreshold();
        // Group scores count only the raw provinces of the slot's parties, with no alliance or
        // vassal shares.
        EntityList players = world.getParties(group);

        float sum = 0;
        for (int i = 0; i < players.size(); i++) {
            sum += world.getProvinces(players.get(i)).size();
        }

        float score = sum / threshold;
        if (score > 1) score = 1;
        return score;
    }

    /**
     * The percentage is 80 minus 5 per player, floored at 51. Integer division then adds 1, so the
     * result is a whole number and never 0. For example, 60 provinces and 3 players give 65%, so
     * 3900 / 100 + 1 = 40; six or more players hit the 51% floor.
     */
    private strictfp float getTurnThreshold () {
        int size = world.getAllProvinces().size();
        int threshold = 80 - world.getPlayers().size() * 5;
        if (threshold < 51) threshold = 51;
        return (size * threshold) / 100 + 1;
    }

    @Override
    public strictfp String getName () {
        return Messages.get("label.Standard[i18n]: Standard") + " (" + Messages.get("label.Default[i18n]: Default") + ")";
    }

    @Override
    public strictfp String getDescription () {
        return Messages.get("text.GoalStandard[i18n]: You win the game by claiming the majority of all the provinces on the map. Please note that allies' provinces count as 35% and your vassal states' provinces as 41% towards your victory points. If you have been made a vassal, your master's provinces count as 29% towards your points.");
    }

    @Override
    public strictfp String getInfo (Party player) {
        // A player without a slot is shown their own score; otherwise the slot's group score is
        // shown.
        float score = (player.getSlot() == null) ? getPlayerScore(player) : getGroupScore(player.getSlot());
        // Points for one fully counted province; the share lines scale this value.
        float single = 1f / getTurnThreshold();
        return "Victory Condition: 100+ Points\n" +
                "Points / Province (you): " + Formats.format(single) + "\n" +
                "Points / Province (Allies): " + Formats.format(ALLIANCE_SHARE * single) + "\n" +
                "Points / Province (Vassals): " + Formats.format(VASSAL_SHARE * single) + "\n" +
                "Points / Province (Sub-Vassals): " + Formats.format(SUB_VASSAL_SHARE * single) + "\n" +
                "Points / Province (your Liege): " + Formats.format(LIEGE_SHARE * single) + "\n" +
                "<b>Your Provinces</b>: " + world.getProvinces(player).size() + "\n" +
                "<b>Your Points</b> (current): " + Formats.format(score) + "\n";
    }

    /**
     * These shares are public, static and mutable, so changing one alters both scores and info
     * text. SUB_VASSAL_SHARE is computed once when the class is initialized and does not follow
     * later changes to VASSAL_SHARE.
     */
    public static float ALLIANCE_SHARE = .35f;
    public static float LIEGE_SHARE = .29f;
    public static float VASSAL_SHARE = .41f;
    public static float SUB_VASSAL_SHARE = VASSAL_SHARE * .5f;
}
