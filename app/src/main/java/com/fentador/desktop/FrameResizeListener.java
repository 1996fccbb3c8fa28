package com.fentador.desktop;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Lays the main frame's content out again when the frame is resized.
 */
class FrameResizeListener extends ComponentAdapter {

	private final MainFrame frame;

	FrameResizeListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public void componentResized(ComponentEvent e) {
		frame.validate();
	}
}
