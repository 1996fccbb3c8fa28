package game;

import com.fentador.desktop.Screen;

/**
 * The city screen.
 */
public class CityScreen extends Screen {
}
