package game;

import com.fentador.desktop.Screen;

/**
 * The diplomacy screen.
 */
public class DiplomacyScreen extends Screen {
}
