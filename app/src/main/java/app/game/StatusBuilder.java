package app.game;

/**
 * Builds the status of a game: the standings with their places and points, and whether it is over.
 */
public final class StatusBuilder {

    private StatusBuilder() {
    }

    public static Message build(Game game) {
        String text = game.getType().isFinished() ? Messages.get("text.GameOver[i18n]: Game over in turn {0}:", game.getTurn())
                : Messages.get("text.Standings[i18n]: Standings in turn {0}:", game.getTurn());
        for (Claim claim : game.getResults()) {
            text += "\n" + Messages.get("text.StandingX[i18n]: {0}. {1}: {2} points", claim.getTeam(), claim.getParty().getName(), Formats.formatScore(claim.getScore()));
        }
        return new Message(null, text);
    }
}
