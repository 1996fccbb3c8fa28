package game;

import com.fentador.desktop.Screen;

/**
 * The lobby screen.
 */
public class LobbyScreen extends Screen {
}
