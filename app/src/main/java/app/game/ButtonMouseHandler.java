/*
 * Turns mouse events on a ToggleButton into state changes and click notifications. Press and
 * release set the button's pressed flag, and enter and exit set rollover, each followed by a
 * repaint; release also calls every registered ClickListener with the shared Session.
 */
package app.game;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class ButtonMouseHandler implements MouseListener {
    final ToggleButton button;
    final Session session;

    ButtonMouseHandler (ToggleButton button, Session session) {
        this.button = button;
        this.session = session;
    }

    public void mouseClicked (MouseEvent e) {
    }

    /**
     * Listeners are notified here on release, because mouseClicked does nothing; they run in list
     * order.
     */
    public void mouseReleased (MouseEvent e) {
        button.pressed = false;
        button.repaint();
        for (int i = 0; i < button.listeners.size(); i++) {
            ClickListener listener = button.listeners.get(i);
            listener.onClick(session);
        }
    }

    public void mousePressed (MouseEvent e) {
        button.pressed = true;
        button.repaint();
    }

    public void mouseExited (MouseEvent e) {
        button.rollover = false;
        button.repaint();
    }

    public void mouseEntered (MouseEvent e) {
        button.rollover = true;
        button.repaint();
    }
}
