package app.game;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * List of rows, each built from three strings.
 */
public class RowList extends ArrayList implements Serializable {

    /**
     * Standard constructor.
     */
    public RowList() {
    }

    /**
     * Creates a row for each entry of the given array.
     *
     * @param rowValues
     * String array of row values, three per row
     */
    public RowList(String[][] rowValues) {
        // Each inner array needs at least three entries. Extra entries are ignored, and a shorter
        // array throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < rowValues.length; i++)
            add(new Row(rowValues[i][0], rowValues[i][1], rowValues[i][2]));
    }

}
