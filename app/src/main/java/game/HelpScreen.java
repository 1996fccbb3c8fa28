package game;

import com.fentador.desktop.Screen;

/**
 * The help screen.
 */
public class HelpScreen extends Screen {
}
