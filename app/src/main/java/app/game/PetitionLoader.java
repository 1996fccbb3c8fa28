/*
 * Copies the clan's petitions off the event thread, then on that thread fills the panel's list
 * panel with one name label per party. Releasing the mouse on a label fires a PetitionEvent for
 * that party through the panel.
 */
package app.game;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.SwingWorker;

/**
 * Reads the clan's petitions in the background, then lists them in the panel (a click on one
 * tells the panel's listeners) and hides the busy panel.
 */
class PetitionLoader extends SwingWorker<List, Object> {

    final PetitionPanel panel;

    PetitionLoader(PetitionPanel panel) {
        this.panel = panel;
    }

    @Override
    protected List doInBackground() {
        // The list is copied here, in the background, so done() iterates only this copy.
        return new ArrayList(panel.clan.getPetitions());
    }

    @Override
    protected void done() {
        panel.listPanel.setLayout(new BoxLayout(panel.listPanel, BoxLayout.Y_AXIS));
        try {
            // get() does not block here, because done() runs after doInBackground returns; a
            // background failure arrives as ExecutionException.
            for (Object petition : get()) {
                Party party = (Party) petition;
                JLabel row = new JLabel(party.getName());
                row.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseReleased(MouseEvent e) {
                        // Each listener captures its own party, so a row reports its own petition.
                        panel.fireEvent(new PetitionEvent(panel, party));
                    }
                });
                panel.listPanel.add(row);
            }
        }
        catch (InterruptedException | ExecutionException e) {
            PetitionPanel.log.log(Level.WARNING, "Petitions not loaded.", e);
        }
        // This is reached even after a failure, so the busy panel is hidden and a possibly empty
        // list is shown.
        panel.busyPanel.setVisible(false);
        panel.listPanel.setVisible(true);
        panel.revalidate();
        panel.repaint();
    }
}
