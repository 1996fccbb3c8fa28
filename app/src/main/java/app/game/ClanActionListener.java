package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the clan dialog for the player's clan.
 */
class ClanActionListener implements ActionListener {

    /**
     * The player this action listener applies to.
     */
    final Player owner;

    /**
     * Standard constructor.
     *
     * @param owner
     * The player this action listener applies to.
     */
    ClanActionListener(Player owner) {
        // Each action opens a new dialog with the owner's clan as read at click time.
        this.owner = owner;
    }

    /**
     * Event handler for each action performed event.
     *
     * @param event
     * The correspondent action event.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        // Create the clan dialog.
        ClanDialog clanDialog = new ClanDialog(owner, this.owner.clan);
        // Assign the callback.
        clanDialog.setCallback(new ClanCallback(this));
        // Set visible.
        clanDialog.setVisible(true);
    }
}
