/*
 * Shows a clan's petition list in a scrolling panel under a caption, with a busy overlay in the
 * same cell while data loads. The constructor builds the layout and then starts a PetitionLoader
 * that is handed this panel, after hiding the list and showing the busy panel. Listeners
 * registered with addListener receive each PetitionEvent passed to fireEvent, in registration
 * order.
 */
package app.game;

import com.fentador.desktop.view.look.BusyPanel;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class PetitionPanel extends JPanel implements PetitionView {
    public PetitionPanel (Clan clan) {
        this.clan = clan;
        setOpaque(false);
        // Zero-width gutters surround one growing column; the header sits in row 2 and the list in
        // the growing row 4, matching the CC.xy(2, 2) and CC.xy(2, 4) calls below.
        FormLayout layout = new FormLayout("0px, fill:1px:grow, 0px", "0px, pref, 0px, fill:1px:grow, 0px");
        setLayout(layout);

        Color lightGray = new Color(0xe0e0e0);
        JPanel headerPanel = new JPanel();
        headerPanel.setOpaque(false);
        headerPanel.setLayout(new FormLayout("0px, pref, fill:1px:grow, pref, 0px", "0px, pref, 0px"));
        add(headerPanel, CC.xy(2, 2));
        JLabel caption = new JLabel(Messages.get("label.PetitionList[i18n]: Petition List"));
        caption.setForeground(lightGray);
        headerPanel.add(caption, CC.xy(2, 2));

        listPanel = new JPanel();
        listPanel.setOpaque(false);
        JScrollPane listScrollPane = new JScrollPane(listPanel);
        listScrollPane.setOpaque(false);
        listScrollPane.setBackground(new Color(0x10ffffff, true));
        listScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        add(listScrollPane, CC.xy(2, 4));

        busyPanel = new BusyPanel();
        busyPanel.setBorder(new FrameBorder(new Color(0xb0ffffff, true), 3, false));
        busyPanel.setBackground(new Color(0x20000000, true));

        // The busy panel and the scroll pane share cell (2, 4), and loadPetitions decides which of
        // them is visible.
        add(busyPanel, CC.xy(2, 4));

        // Loading starts from the constructor, so listPanel and busyPanel must already exist by
        // this point.
        loadPetitions();
    }

    // EVENTS
    public void fireEvent (PetitionEvent e) {
        // An index loop calls each listener in the order it was added; the same listener added
        // twice is called twice.
        for (int i = 0; i < listeners.size(); i++) {
            PetitionListener l = listeners.get(i);
            l.handlePetition(e);
        }
    }

    // DATA LOADING
    private void loadPetitions () {
        listPanel.setVisible(false);
        busyPanel.setVisible(true);

        new PetitionLoader(this).execute();
    }

    /** registers a petition listener */
    public void addListener (PetitionListener listener) {
        listeners.add(listener);
    }

    private List<PetitionListener> listeners = new ArrayList<>();
    Clan clan;
    JPanel listPanel;
    JPanel busyPanel;
    static Logger log = Logger.getLogger("com.fentador.desktop");
}
