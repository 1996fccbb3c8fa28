/*
 * Takes appended text lines, clearing, and a separate status string.
 */
package app.game;

public interface MessageSink {

    void append(String line);

    void clear();

    void setStatus(String status);
}
