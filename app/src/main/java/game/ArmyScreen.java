package game;

import com.fentador.desktop.Screen;

/**
 * The army screen.
 */
public class ArmyScreen extends Screen {
}
