/*
 * Drives a TourneyButton from mouse events. Press and release set its pressed flag, and enter and
 * exit set rollover, each followed by a repaint. On release, every TourneyListener of the button
 * receives a SELECT action for the button's tourney.
 */
package app.game;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class TourneyMouseHandler implements MouseListener {

    TourneyMouseHandler(TourneyButton button) {
        this.owner = button;
    }

    public void mouseClicked (MouseEvent e) {
    }

    /**
     * Selection happens only here on release, because mouseClicked is empty; listeners are called
     * in list order with the owner's tourney.
     */
    public void mouseReleased (MouseEvent e) {
        owner.pressed = false;
        owner.repaint();
        for (int i = 0; i < owner.listeners.size(); i++) {
            TourneyListener listener = owner.listeners.get(i);
            listener.handleAction(owner.tourney, TourneyAction.SELECT);
        }
    }

    public void mousePressed (MouseEvent e) {
        owner.pressed = true;
        owner.repaint();
    }

    public void mouseExited (MouseEvent e) {
        owner.rollover = false;
        owner.repaint();
    }

    public void mouseEntered (MouseEvent e) {
        owner.rollover = true;
        owner.repaint();
    }
    final TourneyButton owner;
}
