package app.game;

/**
 * A game exception caused by a failing store or service.
 */
public class GameException2 extends GameException {

    public GameException2(Exception cause) {
        super(String.valueOf(cause.getMessage()));
        initCause(cause);
    }
}
