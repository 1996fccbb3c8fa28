package game;

import com.fentador.desktop.Screen;

/**
 * The score screen.
 */
public class ScoreScreen extends Screen {
}
