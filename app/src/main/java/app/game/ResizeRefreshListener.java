package app.game;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

/**
 * Handles window show and resize events for the map editor.
 * Calls {@link MapEditor#updateLayout()} to keep the layout
 * consistent when the window changes size.
 */
class ResizeRefreshListener implements ComponentListener {

	/** Parent editor; used to forward resize events. */
	final MapEditor editor;

	/**
	 * Creates a resize listener for the given editor.
	 * @param editor the parent editor
	 */
	ResizeRefreshListener(MapEditor editor) {
		this.editor = editor;
	}

	/**
	 * Handles component show events; forwards to the editor layout update.
	 * @param event the component event
	 */
	public void componentShown(ComponentEvent event) {
		// Show is handled as well as resize, so the layout is also computed when the window first
		// appears.
		this.editor.updateLayout();
	}

	/**
	 * Handles component hidden events (no-op).
	 * @param event the component event
	 */
	public void componentHidden(ComponentEvent event) {
	}

	/**
	 * Handles component resize events; forwards to the editor layout update.
	 * @param event the component event
	 */
	public void componentResized(ComponentEvent event) {
		// Every size change reruns the whole layout.
		this.editor.updateLayout();
	}

	/**
	 * Handles component move events (no-op).
	 * @param event the component event
	 */
	public void componentMoved(ComponentEvent event) {
	}
}
