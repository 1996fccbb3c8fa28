package app.game;

import javax.swing.JLabel;

/**
 * Shows an amount of gold with digit grouping, e.g. "-1,200"; a signed field shows "+" before
 * positive amounts.
 */
public class AmountField extends JLabel {

    private final boolean signed;

    public AmountField() {
        this(0L, false);
    }

    public AmountField(long value, boolean signed) {
        this.signed = signed;
        setValue(value);
    }

    public void setValue(long value) {
        setText((signed && value > 0 ? "+" : "") + String.format("%,d", value));
    }
}
