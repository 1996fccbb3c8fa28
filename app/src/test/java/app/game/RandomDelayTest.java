/*
 * Times one RandomDelay(100, 150) pause with nanoTime; it must last at least 100 ms and under 250,
 * leaving 100 ms for scheduling.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RandomDelayTest {

    @Test
    void pauseWaitsBetweenItsBounds() {
        long start = System.nanoTime();
        new RandomDelay(100, 150).pause();
        long millis = (System.nanoTime() - start) / 1_000_000;
        assertTrue(millis >= 100 && millis < 150 + 100, "paused " + millis + " ms");
    }
}
