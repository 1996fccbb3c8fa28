package com.fentador.desktop;

import game.GameContext;
import app.game.Messages;
import game.Settings;
import game.WindowPlacement;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Image;

import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Our main frame window to show all the content required for the GUI presentation of the game.
 */
public class MainFrame extends JFrame {

	/**
	 * The standard frame window with all components required for our game frame.
	 * @param stateHost the state host for the state manager to switch on.
	 */
    MainFrame(StateHost stateHost) {
        // The title is the localized text for the game context name.
        super(Messages.text(GameContext.name()));
        Image icon = (Image)UIManager.get("Window.icon");
        if (icon != null) {
            setIconImage(icon);
        }

        // listen to frame resizing
        addComponentListener(new FrameResizeListener(this));

        // Note: frame can use the application-wide default cursor
        Cursor defaultCursor = (Cursor)UIManager.get("Cursor.default");
        if (defaultCursor != null) {
            setCursor(defaultCursor);
        }

        // handling "close" event ourselves
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        // With DO_NOTHING_ON_CLOSE, closing only happens through FrameCloseListener.
        addWindowListener(new FrameCloseListener(this, stateHost));

        // appearance
        setBackground(Color.BLACK);

		// apply placement from settings
		WindowPlacement.apply(this, Settings.isFullScreen(), Settings.getPlacement());

		// apply default placement when not in full screen mode
		if (!Settings.isFullScreen()) {
			// When not in full screen, this second call runs after the saved placement, so the
			// default placement and size are the ones that take effect.
			WindowPlacement.apply(this, Settings.getDefaultPlacement(), Settings.getDefaultSize());			
		}

		// create and assign the state manager as content pane
		GameStateManager stateManager = new GameStateManager(stateHost);
		// The state manager is sized after placement so that the first screen lays out at the
		// frame's final size.
		stateManager.setSize(getSize());
        this.setContentPane(stateManager);
        
        // setting state host listener
        stateHost.addStateListener(new FrameStateListener(this));
        
        // show frame
        setVisible(true);
        // Validates after showing so the layout matches the realized frame.
        validate();
    }
}
