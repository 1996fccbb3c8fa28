package game;

import com.fentador.desktop.Screen;

/**
 * The error screen.
 */
public class ErrorScreen extends Screen {
}
