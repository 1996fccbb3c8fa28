package app.game;

/**
 * Victory condition in which the provinces on the map must be conquered.
 * Provinces of allies count fully towards a party's points.
 */
public final strictfp class DominationGoal
        extends VictoryCondition {

    /**
     * The maximum score for the domination victory condition.
     */
    private static final int MAX_SCORE_DOMINATION = 100;

    /**
     * Indicates that the domination is complete.
     */
    private static final float COMPLETE_DOMINATION = 1.0f;

    /**
     * Indicates that the domination is neutral.
     */
    private static final float NEUTRAL_DOMINATION = 0.0f;

    /**
     * No state is kept between rounds. Scores are recomputed from the world on each call, in
     * strictfp float arithmetic.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
    }

    /**
     * Computes the score of a party.
     *
     * @param p
     * player to analyze
     * @return score
     */
    @Override
    public float getPlayerScore(Party p) {
        // Prepare province count.
        float provinceCount = world.getProvinces().size();

        // A living party scores its own plus allied provinces over all provinces. For example, 10
        // own and 5 allied of 60 gives 0.25, with no cap here. A dead party scores points /
        // ((|turn| + 1) * provinces): 120 points at turn 3 with 40 provinces gives 0.75.
        if (p.isAlive()) {
            // Prepare factor.
            float f = world.getProvincesOf(p).size();

            // Add the allied provinces.
            PlayerList allies = p.getDiplomacy().getPartiesWith(Relation.ALLIANCE);
            // Iterate all ally parties.
            for (int i = 0; i < allies.size(); i++) {
                // Add the provinces.
                f += world.getProvincesOf(allies.get(i)).size();
            }

            // Share of the map held by the party and its allies.
            float score = f / provinceCount;

            // Count the parties that are still alive.
            PlayerList parties = world.getParties();
            // Counter
            int alive = 0;
            // Iterate all players.
            for (int i = 0; i < parties.size(); i++) {
                // When only one party is alive, that survivor scores 1.0 whatever its share.
                if (parties.get(i).isAlive()) {
                    // Increment the counter.
                    alive++;
                } // if
            } // for i
            // Check if there is only one party left.
            if (alive == 1) {
                // The domination is complete.
                score = COMPLETE_DOMINATION;
            } // if
            return score;
        }

        // Parties that are no longer alive are scored by their points.
        return p.getPoints() / ((Math.abs(world.getTurn()) + 1) * provinceCount);
    }

    /**
     * Computes the combined score of the parties in a slot.
     *
     * @param s
     * slot to analyze
     * @return score
     */
    @Override
    public float getScore(Slot s) {
        // Get the parties of the slot.
        PlayerList players = world.getPartiesOf(s);
        // Prepare province count.
        float provinceCount = world.getProvinces().size();

        // Add the share of the map of every party in the slot.
        float count = NEUTRAL_DOMINATION;
        // Sums the map share of every party in the slot. For example, 30 and 20 of 40 gives 1.25,
        // which is then capped at 1.0.
        for (int i = 0; i < players.size(); i++) {
            // Add the coverage.
            count += world.getProvincesOf(players.get(i)).size() / provinceCount;
        } // for i

        // Limit the score to complete domination.
        if (count > COMPLETE_DOMINATION) {
            count = COMPLETE_DOMINATION;
        } // if

        // Prepare candidate.
        PlayerList parties = world.getParties();

        // Number of parties still alive.
        int alive = 0;
        // Whether one of them belongs to the slot.
        boolean slotAlive = false;

        // The slot scores 1.0 only if exactly one party is alive and it belongs to the slot.
        for (int i = 0; i < parties.size(); i++) {
            Party party = parties.get(i);
            if (party.isAlive()) {
                // Increment the counter
                alive++;
                // Check against the parties of the slot.
                if (players.contains(party)) {
                    slotAlive = true;
                } // if
            }
        }

        // The slot holds the only party left.
        if (alive == 1 && slotAlive) {
            count = COMPLETE_DOMINATION;
        } // if

        return count;
    }

    /**
     * @return human readable name for condition
     */
    @Override
    public String getName() {
        return Messages.get("label.GoalDomination[i18n]: Domination");
    }

    /**
     * @return human readable description for condition
     */
    @Override
    public String getDescription() {
        return Messages.get("text.GoalDomination" +
                "[i18n]: Conquer all the provinces on the map to win the game." +
                " Your allies' provinces count as 100% towards your points.");
    }

    /**
     * Provides human comprehensible status information about score in
     * this victory condition. Should be displayed to players.
     *
     * @param p
     * player to discuss
     * @return description of current score
     */
    @Override
    public String getStatusText(Party p) {
        // Prepare the correspondent slot.
        Slot s = p.getSlot();
        // Prepare the score.
        float score = (s == null) ? getPlayerScore(p) : getScore(s);

        // Prepare the scale factor.
        float factor = COMPLETE_DOMINATION / world.getProvinces().size();

        // Prepare the text.
        return new StringBuilder()
                // The name of the victory condition.
                .append("Victory Condition: ")
                // The score at which the game is won.
                .append(MAX_SCORE_DOMINATION).append("+ Points\n")
                // The scale factor for the player's points.
                .append("Points / Province (you): ")
                .append(Formats.formatScore(factor)).append("\n")
                // The scale factor for the allies' points.
                .append("Points / Province (Allies): ")
                .append(Formats.formatScore(factor)).append("\n")
                // The provinces currently owned by the player.
                .append("<b>").append("Your Provinces").append("</b>: ")
                .append(world.getProvincesOf(p).size()).append("\n")
                // The points currently owned by the player.
                .append("<b>").append("Your Points").append("</b>")
                .append(" (current): ")
                .append(Formats.formatScore(score)).append("\n")
                .toString();
    }
}
