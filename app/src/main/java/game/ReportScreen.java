package game;

import com.fentador.desktop.Screen;

/**
 * The report screen.
 */
public class ReportScreen extends Screen {
}
