/*
 * Builds a RowList from a string array: one Row per inner array, fields first and third from
 * elements 0 and 2, extra elements ignored.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RowListTest {

    @Test
    void buildsOneRowPerInnerArray() {
        RowList rows = new RowList(new String[][] {{"a", "b", "c"}, {"d", "e", "f", "extra"}});
        assertEquals(2, rows.size());
        Row second = (Row) rows.get(1);
        assertEquals("d", second.first);
        assertEquals("f", second.third);
    }
}
