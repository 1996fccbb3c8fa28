package game;

import com.fentador.desktop.Screen;

/**
 * The map screen.
 */
public class MapScreen extends Screen {
}
