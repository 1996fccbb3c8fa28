package game;

import com.fentador.desktop.Screen;

/**
 * The trade screen.
 */
public class TradeScreen extends Screen {
}
