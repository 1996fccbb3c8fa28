package game;

import com.fentador.desktop.Screen;

/**
 * The market screen.
 */
public class MarketScreen extends Screen {
}
