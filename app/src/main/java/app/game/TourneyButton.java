package app.game;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A button for one tourney; its background follows the mouse and its listeners are told SELECT
 * on release.
 */
public class TourneyButton extends JLabel {

    boolean pressed;
    boolean rollover;
    final List<TourneyListener> listeners = new ArrayList<>();
    final Object tourney;

    public TourneyButton(Object tourney, String caption) {
        super(caption, SwingConstants.CENTER);
        this.tourney = tourney;
        addMouseListener(new TourneyMouseHandler(this));
    }

    /** registers a tourney listener */
    public void addListener(TourneyListener listener) {
        listeners.add(listener);
    }

    @Override
    public void paintComponent(Graphics g) {
        g.setColor(pressed ? new Color(-9408400) : rollover ? new Color(-11513776) : new Color(-14671840));
        g.fillRect(0, 0, getWidth(), getHeight());
        super.paintComponent(g);
    }
}
