package game;

import com.fentador.desktop.Screen;

/**
 * The login screen.
 */
public class LoginScreen extends Screen {
}
