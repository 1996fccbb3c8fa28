package app.game;

/** This class is used to set a random delay to wait on.
  */
public class RandomDelay implements Delay {

    /** Creates a default delay object. */
    public RandomDelay () {
        // Default range is 250 to 750 milliseconds.
        this(250, 750);
    }

    /** Creates a delay object with given parameters. */
    public RandomDelay (long minDelay, long maxDelay) {
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
    }

    /** method causes execution to pause for a random amount of time. */
    public void pause() {
        // Rounding makes both bounds reachable. Example: 250 + round(0.5 × 500) = 500.
        long delay = minDelay + Math.round(Math.random() * (maxDelay - minDelay));
        try {
            // An interrupt ends the pause early without further handling.
            Thread.sleep(delay);            
        } catch (InterruptedException e) {
        }
    }

    private long minDelay, maxDelay;
}
