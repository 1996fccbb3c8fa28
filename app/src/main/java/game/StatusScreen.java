package game;

import com.fentador.desktop.Screen;

/**
 * The status screen.
 */
public class StatusScreen extends Screen {
}
