package game;

import com.fentador.desktop.Screen;

/**
 * The options screen.
 */
public class OptionsScreen extends Screen {
}
