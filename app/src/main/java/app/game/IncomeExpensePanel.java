/*
 * Shows a treasury report as a framed table: a centred title, a header row, the treasury, two
 * income rows, three expense rows and a total, with a tip line at the foot. The constructor lays
 * out every label and amount field once on the content panel from DataPanel. After that, setReport
 * only writes values into the seven stored fields and toggles that content's visibility.
 * centerPanel overrides DataPanel to give the content a fixed 400 by 300 box in the middle of this
 * panel.
 */
package app.game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;
import com.noblemaster.lib.base.gui.swing.image.ImageLoader;

import java.awt.Color;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class IncomeExpensePanel extends DataPanel {

    /**
     * These are kept as fields because setReport writes them; the header's amount field stays
     * local and is never updated after construction.
     */
    private AmountField assetTreasuryField;
    private AmountField incomeTaxField;
    private AmountField incomeVassalField;
    private AmountField expenseInvestmentsField;
    private AmountField expenseUpkeepField;
    private AmountField expenseVassalField;
    private AmountField resultTotalField;

    public IncomeExpensePanel() {
        JPanel content = this.contentPanel();
        // Columns are a 7px margin, a growing label column 2, a zero-width column 3, amount column
        // 4 at preferred width, and a 7px margin. The title is in row 2, the header in row 4, the
        // figures in rows 6, 8, 10, 12, 14 and 16, and the total in row 18. The thin rows between
        // them hold separators or 1px gaps. Row 19 is the only growing row, so spare height
        // collects there and pins the tip in row 20 to the bottom.
        content.setLayout(new FormLayout(
                "7px, fill:1px:grow, 0px, pref, 7px",
                "17px, pref, 10px, pref, 3px, pref, 3px, pref, 1px, pref, 3px, pref, 1px, pref, 1px, pref, 3px, pref, fill:1px:grow, pref, 7px"));

        // Styles shared by every row: lightGold for text and the heavy separators, medGray for the
        // thin separators, and 14-point SansSerif, in bold for the header and total rows.
        Color lightGold = new Color(-3092272);
        Color medGray = new Color(-11513776);
        Font plain14 = new Font("SansSerif", Font.PLAIN, 14);
        Font bold14 = new Font("SansSerif", Font.BOLD, 14);

        JLabel incomeExpensesLabel = new JLabel(Messages.get("title.IncomeAndExpenses[i18n]: Income & Expenses"));
        incomeExpensesLabel.setFont(new Font("Serif", Font.PLAIN, 24));
        incomeExpensesLabel.setForeground(lightGold);
        incomeExpensesLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // With the text to the right of the icon, the icon sits to the left of the centered title
        // text.
        incomeExpensesLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
        incomeExpensesLabel.setIcon(new ImageIcon(ImageLoader.load("jar:conf/image/act/view_event_income_icon.png")));
        incomeExpensesLabel.setIconTextGap(8);
        // xyw with width 3 spans columns 2 to 4, so the title is centred over both the labels and
        // the amounts.
        content.add(incomeExpensesLabel, CC.xyw(2, 2, 3));

        JLabel budgetItemLabel = new JLabel(Messages.get("label.BudgetItem[i18n]: Budget Item"));
        budgetItemLabel.setFont(bold14);
        budgetItemLabel.setForeground(lightGold);
        content.add(budgetItemLabel, CC.xy(2, 4));

        // The setText("") below blanks this field, so row 4 shows the header label in column 2 and
        // an empty, right-aligned bold cell over the amounts.
        AmountField budgetItemAmountField = new AmountField(0L, true);
        budgetItemAmountField.setHorizontalAlignment(SwingConstants.RIGHT);
        budgetItemAmountField.setFont(bold14);
        budgetItemAmountField.setForeground(lightGold);
        budgetItemAmountField.setText("");
        content.add(budgetItemAmountField, CC.xy(4, 4));

        // Separators sit in the 3px spacer rows and span columns 2 to 4. Two-pixel lightGold lines
        // open and close the figures, and one-pixel medGray lines split treasury, income, expenses
        // and total.
        SeparatorLine separator1 = new SeparatorLine(2, lightGold);
        separator1.setShadowed(false);
        content.add(separator1, CC.xyw(2, 5, 3));

        JLabel treasuryLabel = new JLabel(Messages.get("label.Treasury[i18n]: Treasury"));
        treasuryLabel.setForeground(lightGold);
        treasuryLabel.setFont(plain14);
        content.add(treasuryLabel, CC.xy(2, 6));

        assetTreasuryField = new AmountField();
        assetTreasuryField.setHorizontalAlignment(SwingConstants.RIGHT);
        assetTreasuryField.setForeground(lightGold);
        assetTreasuryField.setFont(plain14);
        assetTreasuryField.setIcon(null);
        content.add(assetTreasuryField, CC.xy(4, 6));

        SeparatorLine separator2 = new SeparatorLine(1, medGray);
        separator2.setShadowed(false);
        content.add(separator2, CC.xyw(2, 7, 3));

        JLabel taxIncomeLabel = new JLabel(Messages.get("label.TaxIncome[i18n]: Tax Income"));
        taxIncomeLabel.setForeground(lightGold);
        taxIncomeLabel.setFont(plain14);
        content.add(taxIncomeLabel, CC.xy(2, 8));

        incomeTaxField = new AmountField();
        incomeTaxField.setHorizontalAlignment(SwingConstants.RIGHT);
        incomeTaxField.setForeground(lightGold);
        incomeTaxField.setFont(plain14);
        incomeTaxField.setIcon(null);
        content.add(incomeTaxField, CC.xy(4, 8));

        JLabel vassalIncomeLabel = new JLabel(Messages.get("label.IncomeVassals[i18n]: Income from Vassals"));
        vassalIncomeLabel.setForeground(lightGold);
        vassalIncomeLabel.setFont(plain14);
        content.add(vassalIncomeLabel, CC.xy(2, 10));

        incomeVassalField = new AmountField();
        incomeVassalField.setHorizontalAlignment(SwingConstants.RIGHT);
        incomeVassalField.setForeground(lightGold);
        incomeVassalField.setFont(plain14);
        incomeVassalField.setIcon(null);
        content.add(incomeVassalField, CC.xy(4, 10));

        SeparatorLine separator3 = new SeparatorLine(1, medGray);
        separator3.setShadowed(false);
        content.add(separator3, CC.xyw(2, 11, 3));

        JLabel investmentsLabel = new JLabel(Messages.get("label.Investments[i18n]: Investments"));
        investmentsLabel.setForeground(lightGold);
        investmentsLabel.setFont(plain14);
        content.add(investmentsLabel, CC.xy(2, 12));

        expenseInvestmentsField = new AmountField();
        expenseInvestmentsField.setHorizontalAlignment(SwingConstants.RIGHT);
        expenseInvestmentsField.setForeground(lightGold);
        expenseInvestmentsField.setFont(plain14);
        expenseInvestmentsField.setIcon(null);
        content.add(expenseInvestmentsField, CC.xy(4, 12));

        JLabel militaryUpkeepLabel = new JLabel(Messages.get("label.MilitaryUpkeep[i18n]: Military Upkeep"));
        militaryUpkeepLabel.setForeground(lightGold);
        militaryUpkeepLabel.setFont(plain14);
        content.add(militaryUpkeepLabel, CC.xy(2, 14));

        expenseUpkeepField = new AmountField();
        expenseUpkeepField.setHorizontalAlignment(SwingConstants.RIGHT);
        expenseUpkeepField.setForeground(lightGold);
        expenseUpkeepField.setFont(plain14);
        expenseUpkeepField.setIcon(null);
        content.add(expenseUpkeepField, CC.xy(4, 14));

        JLabel vassalPaymentsLabel = new JLabel(Messages.get("label.VassalPayments[i18n]: Vassal Payments"));
        vassalPaymentsLabel.setForeground(lightGold);
        vassalPaymentsLabel.setFont(plain14);
        content.add(vassalPaymentsLabel, CC.xy(2, 16));

        expenseVassalField = new AmountField();
        expenseVassalField.setHorizontalAlignment(SwingConstants.RIGHT);
        expenseVassalField.setForeground(lightGold);
        expenseVassalField.setFont(plain14);
        expenseVassalField.setIcon(null);
        content.add(expenseVassalField, CC.xy(4, 16));

        SeparatorLine separator4 = new SeparatorLine(1, medGray);
        separator4.setShadowed(false);
        content.add(separator4, CC.xyw(2, 17, 3));

        JLabel totalLabel = new JLabel(Messages.get("label.Total[i18n]: Total"));
        totalLabel.setForeground(lightGold);
        totalLabel.setFont(bold14);
        content.add(totalLabel, CC.xy(2, 18));

        resultTotalField = new AmountField();
        resultTotalField.setHorizontalAlignment(SwingConstants.RIGHT);
        resultTotalField.setForeground(lightGold);
        resultTotalField.setFont(bold14);
        resultTotalField.setIcon(null);
        content.add(resultTotalField, CC.xy(4, 18));

        SeparatorLine separator5 = new SeparatorLine(2, lightGold);
        separator5.setShadowed(false);
        content.add(separator5, CC.xyw(2, 19, 3));

        // The tip line uses its own colour and the label's default font shrunk to 10 points,
        // centred across both columns below the growing row.
        JLabel tipLabel = new JLabel(Messages.get("text.IncomeFooter[i18n]: Tip: Send gold to noblemaster."));
        tipLabel.setForeground(new Color(-10461088));
        tipLabel.setFont(tipLabel.getFont().deriveFont(10.0F));
        tipLabel.setHorizontalAlignment(SwingConstants.CENTER);
        content.add(tipLabel, CC.xyw(2, 20, 3));
    }

    /**
     * Income rows show the report's values as they are, but expense rows are negated, so an upkeep
     * of 120 appears as -120. The total comes straight from getTotal and is not summed from the
     * rows here.
     */
    public void setReport(TreasuryReport report) {
        if (report != null) {
            assetTreasuryField.setValue(report.getTreasury());
            incomeTaxField.setValue(report.getTaxIncome());
            incomeVassalField.setValue(report.getVassalIncome());

            expenseInvestmentsField.setValue(-report.getInvestments());
            expenseUpkeepField.setValue(-report.getUpkeep());
            expenseVassalField.setValue(-report.getVassalPayments());

            resultTotalField.setValue(report.getTotal());

            super.setContentVisible(true);
        }
        else {
            // A null report only hides the content: the fields keep the last report's values while
            // hidden, and the next non-null report overwrites all seven.
            super.setContentVisible(false);
        }
    }

    /**
     * Ignores the content's preferred size and always uses 400 by 300, centred with integer
     * division; a 1000 by 700 panel puts it at (300, 200). When this panel is smaller than that
     * box, the offset goes negative: a width of 300 gives x = -50, so equal parts fall outside
     * each side.
     */
    @Override
    protected void centerPanel(JPanel panel) {
        int width = this.getWidth();
        int height = this.getHeight();
        int panelWidth = 400;
        int panelHeight = 300;
        panel.setLocation((width - panelWidth) / 2, (height - panelHeight) / 2);
        panel.setSize(panelWidth, panelHeight);
    }
}
