/*
 * Opens a dialog titled with the clan's name, holding a PetitionPanel for the clan on a dark
 * background, centred on the player's component; its callback is only stored.
 */
package app.game;

import java.awt.Color;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Shows a clan to a player: the clan's petitions.
 */
public class ClanDialog extends JDialog {

    ClanCallback callback;

    public ClanDialog(Player owner, Clan clan) {
        // The dialog's owner is the window that contains the player component.
        super(SwingUtilities.getWindowAncestor(owner), clan.getName());
        getContentPane().setBackground(new Color(0x303030));
        add(new PetitionPanel(clan));
        setSize(300, 400);
        setLocationRelativeTo(owner);
    }

    void setCallback(ClanCallback callback) {
        this.callback = callback;
    }
}
