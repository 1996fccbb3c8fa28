package app.game;

import javax.swing.JLabel;

/**
 * Shows the name of an entity (a party).
 */
public class EntityNameLabel extends JLabel {

    private AppContext context;

    public void setContext(AppContext context) {
        this.context = context;
    }

    public void setEntity(Party entity) {
        setText(entity.getName());
    }
}
