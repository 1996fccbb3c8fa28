package game;

import com.fentador.desktop.Screen;

/**
 * The event screen.
 */
public class EventScreen extends Screen {
}
