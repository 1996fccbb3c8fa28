package game;

import com.fentador.desktop.Screen;

/**
 * The profile screen.
 */
public class ProfileScreen extends Screen {
}
