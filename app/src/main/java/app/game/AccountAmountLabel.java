package app.game;

import javax.swing.JLabel;

/**
 * Shows the account of an entity by its id, e.g. "#42".
 */
public class AccountAmountLabel extends JLabel {

    public AccountAmountLabel(long account) {
        super(Messages.get("label.Account[i18n]: #{0}", String.valueOf(account)));
    }
}
