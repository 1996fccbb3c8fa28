package game;

import com.fentador.desktop.Screen;

/**
 * The game screen.
 */
public class GameScreen extends Screen {
}
