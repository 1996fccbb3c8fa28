package app.game;

/**
 * The rule that decides a game. Scores run from 0 to 1: a party (in team play, a slot) scoring 1 or
 * more, or the type's last turn, finishes the game type with the claims and teams ranked by score.
 */
public abstract class VictoryCondition implements Rule {

    /**
     * The game last given to apply.
     */
    protected Game world;

    public abstract void onStart();

    public abstract void onEnd();

    public abstract float getPlayerScore(Party player);

    public abstract String getName();

    public abstract String getDescription();

    /**
     * The best score of the slot's parties.
     */
    public float getScore(Slot slot) {
        float score = 0;
        for (Party party : world.getParties(slot)) {
            score = Math.max(score, getPlayerScore(party));
        }
        return score;
    }

    public float getGroupScore(Slot slot) {
        return getScore(slot);
    }

    public String getInfo(Party player) {
        return getDescription();
    }

    public String getStatusText(Party player) {
        return getInfo(player);
    }

    /**
     * Stores the standings in the game's results and hands each joined party its status text. The
     * first message carries this rule as its change, so applying the messages to the stored game
     * finishes its type as it finished this one.
     */
    @Override
    public MessageList apply(Game game) {
        world = game;
        if (game.getTurn() == 1) {
            onStart();
        }
        PlayerList parties = game.getPlayers();
        float[] scores = new float[parties.size()];
        for (int i = 0; i < scores.length; i++) {
            scores[i] = getPlayerScore(parties.get(i));
        }
        int[] places = rank(scores);
        ClaimList results = game.getResults();
        results.reset();
        MessageList messages = new MessageList();
        for (int i = 0; i < scores.length; i++) {
            Party party = parties.get(i);
            results.add(new Claim(party, places[i], scores[i]));
            if (party.getCategory() != null) {
                messages.add(new Message(party.getCategory(), getStatusText(party), messages.isEmpty() ? this : null));
            }
        }
        TeamList teams = new TeamList();
        if (game.getSettings().isTeamPlay()) {
            SlotList slots = game.getSlots();
            scores = new float[slots.size()];
            for (int i = 0; i < scores.length; i++) {
                scores[i] = getGroupScore(slots.get(i));
            }
            places = rank(scores);
            for (int i = 0; i < scores.length; i++) {
                teams.add(new Team(slots.get(i).getTeam(), places[i]));
            }
        }
        float best = 0;
        for (float score : scores) {
            best = Math.max(best, score);
        }
        GameType type = game.getType();
        if (best >= 1 || (type.getMaxTurns() > 0 && game.getTurn() >= type.getMaxTurns())) {
            type.finish(results, teams);
            onEnd();
        }
        return messages;
    }

    /**
     * The place of each score, 1 for the best; equal scores share a place.
     */
    private static int[] rank(float[] scores) {
        int[] places = new int[scores.length];
        for (int i = 0; i < scores.length; i++) {
            places[i] = 1;
            for (float score : scores) {
                if (score > scores[i]) {
                    places[i]++;
                }
            }
        }
        return places;
    }
}
