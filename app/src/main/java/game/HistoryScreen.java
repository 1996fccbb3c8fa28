package game;

import com.fentador.desktop.Screen;

/**
 * The history screen.
 */
public class HistoryScreen extends Screen {
}
