package game;

import com.fentador.desktop.Screen;

/**
 * The research screen.
 */
public class ResearchScreen extends Screen {
}
