package game;

import com.fentador.desktop.Screen;

/**
 * The battle screen.
 */
public class BattleScreen extends Screen {
}
