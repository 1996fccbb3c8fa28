package game;

import com.fentador.desktop.Screen;

/**
 * The chat screen.
 */
public class ChatScreen extends Screen {
}
