package game;

import com.fentador.desktop.Screen;

/**
 * The build screen.
 */
public class BuildScreen extends Screen {
}
