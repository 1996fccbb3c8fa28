package game;

import com.fentador.desktop.Screen;

/**
 * The setup screen.
 */
public class SetupScreen extends Screen {
}
