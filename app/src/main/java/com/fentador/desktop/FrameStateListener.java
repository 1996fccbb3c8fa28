package com.fentador.desktop;

/**
 * Lays the main frame out again and repaints it when a state is shown.
 */
class FrameStateListener implements StateListener {

	private final MainFrame frame;

	FrameStateListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public void setState(GameState state) {
	}

	@Override
	public void pushState(GameState state) {
	}

	@Override
	public void onStateShown() {
		frame.validate();
		frame.repaint();
	}

	@Override
	public void onStateHidden() {
	}
}
