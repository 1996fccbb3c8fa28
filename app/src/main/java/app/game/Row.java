/*
 * Holds three strings as an immutable serializable triple, read directly through package-visible
 * fields.
 */
package app.game;

import java.io.Serializable;

/**
 * A row of three strings.
 */
public class Row implements Serializable {

    final String first, second, third;

    public Row(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
