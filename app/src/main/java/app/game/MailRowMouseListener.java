package app.game;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Tracks the pressed and rollover state of a mail entry panel.
 */
class MailRowMouseListener implements MouseListener {

    /**
     * The mail entry (button) this mouse listener applies to.
     */
    final MailEntryPanel button;

    /**
     * Standard constructor.
     *
     * @param button
     * The mail entry (button) this listener applies to.
     */
    MailRowMouseListener(MailEntryPanel button) {
        // Rollover is set on enter and cleared on exit. Pressed is set on press and cleared on
        // release, and every change repaints. AWT delivers the release to the component that got
        // the press, so pressed is cleared even when released outside.
        this.button = button;
    }

    /**
     * Mouse click event handler. Not implemented.
     *
     * @param e
     * Mouse event.
     */
    @Override
    public void mouseClicked(MouseEvent e) {
    }

    /**
     * Mouse enter event handler.
     *
     * @param e
     * Mouse event.
     */
    @Override
    public void mouseEntered(MouseEvent e) {
        // Set rollover indicator.
        button.rollover = true;

        // Redraw.
        button.repaint();
    }

    /**
     * Mouse exit event handler.
     *
     * @param e
     * Mouse event.
     */
    @Override
    public void mouseExited(MouseEvent e) {
        // Unset rollover indicator.
        button.rollover = false;

        // Redraw.
        button.repaint();
    }

    /**
     * Mouse button press event handler.
     *
     * @param e
     * Mouse event.
     */
    @Override
    public void mousePressed(MouseEvent e) {
        // Set pressed indicator.
        button.pressed = true;

        // Redraw.
        button.repaint();
    }

    /**
     * Mouse button release event handler.
     *
     * @param e
     * Mouse event.
     */
    @Override
    public void mouseReleased(MouseEvent e) {
        // Unset pressed indicator.
        button.pressed = false;

        // Redraw.
        button.repaint();
    }
}
