package com.noblemaster.lib.data.score.control;

/**
 * A score store could not be written.
 */
public class ScoreException extends Exception {

    public ScoreException(String msg) {
        super(msg);
    }
}
