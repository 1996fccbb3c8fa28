/*
 * Holds one party's budget for a single turn as seven long amounts, fixed by the constructor and
 * read only through getters, so a report never changes once it is built.
 */
package app.game;

/**
 * One turn's budget of a party: its treasury, incomes, expenses and total.
 */
public class TreasuryReport {

    private final long treasury;
    private final long taxIncome;
    private final long vassalIncome;
    private final long investments;
    private final long upkeep;
    private final long vassalPayments;
    private final long total;

    /**
     * The total is passed in as given, not summed from the other six amounts, so nothing here
     * ensures it matches them.
     */
    public TreasuryReport(long treasury, long taxIncome, long vassalIncome, long investments, long upkeep, long vassalPayments, long total) {
        this.treasury = treasury;
        this.taxIncome = taxIncome;
        this.vassalIncome = vassalIncome;
        this.investments = investments;
        this.upkeep = upkeep;
        this.vassalPayments = vassalPayments;
        this.total = total;
    }

    public long getTreasury() {
        return treasury;
    }

    public long getTaxIncome() {
        return taxIncome;
    }

    public long getVassalIncome() {
        return vassalIncome;
    }

    public long getInvestments() {
        return investments;
    }

    public long getUpkeep() {
        return upkeep;
    }

    public long getVassalPayments() {
        return vassalPayments;
    }

    public long getTotal() {
        return total;
    }
}
