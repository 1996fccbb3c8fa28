package game;

import com.fentador.desktop.Screen;

/**
 * The message screen.
 */
public class MessageScreen extends Screen {
}
