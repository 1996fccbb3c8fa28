package game;

import com.fentador.desktop.Screen;

/**
 * The ranking screen.
 */
public class RankingScreen extends Screen {
}
