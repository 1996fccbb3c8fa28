package com.fentador.desktop;

import game.FileLogger;
import game.Settings;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * Closes the program with its main frame: saves the frame's placement, closes the log and exits.
 */
class FrameCloseListener extends WindowAdapter {

	private final MainFrame frame;

	FrameCloseListener(MainFrame frame, StateHost stateHost) {
		this.frame = frame;
	}

	@Override
	public void windowClosing(WindowEvent e) {
		Settings.setFullScreen((frame.getExtendedState() & JFrame.MAXIMIZED_BOTH) == JFrame.MAXIMIZED_BOTH);
		Settings.setPlacement(frame.getBounds());
		Settings.save();
		FileLogger.close();
		frame.dispose();
		System.exit(0);
	}
}
