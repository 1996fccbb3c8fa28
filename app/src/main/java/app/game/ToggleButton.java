package app.game;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A button whose background shows its state: none while active is negative, the inactive colour
 * at zero, and the active or blink colour while positive (e.g. turns left). Its click listeners
 * get the session on release.
 */
public class ToggleButton extends JPanel {

    static final Color ACTIVE_COLOR = new Color(-3092272);
    static final Color BLINK_COLOR = new Color(-462480);
    static final Color INACTIVE_COLOR = new Color(-11513776);

    long active;
    boolean blink;
    boolean pressed;
    boolean rollover;
    final List<ClickListener> listeners = new ArrayList<>();

    public ToggleButton(String caption, Session session) {
        super(new BorderLayout());
        setOpaque(false);
        ButtonBackgroundLabel label = new ButtonBackgroundLabel(this, caption);
        label.setHorizontalAlignment(SwingConstants.CENTER);
        add(label);
        addMouseListener(new ButtonMouseHandler(this, session));
    }

    /** registers a click listener */
    public void addListener(ClickListener listener) {
        listeners.add(listener);
    }
}
