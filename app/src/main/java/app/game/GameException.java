/*
 * Checked exception that carries only a message string, with no cause.
 */
package app.game;

public class GameException extends Exception {
    
    public GameException (String msg) {
        super(msg);
    }
}
