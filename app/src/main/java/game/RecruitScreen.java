package game;

import com.fentador.desktop.Screen;

/**
 * The recruit screen.
 */
public class RecruitScreen extends Screen {
}
