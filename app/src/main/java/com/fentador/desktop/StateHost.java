package com.fentador.desktop;

import java.util.ArrayList;
import java.util.List;

/**
 * Switches the states of the program and tells its listeners. The last one created is the
 * program's host, which screens and menus reach through {@link #get()}.
 */
public class StateHost {

	private static StateHost host;

	private final List<StateListener> listeners = new ArrayList<>();

	private GameState state;

	public StateHost() {
		host = this;
	}

	public static StateHost get() {
		return host;
	}

	/**
	 * The state last set or pushed, null before the first.
	 */
	public GameState getState() {
		return state;
	}

	public void addStateListener(StateListener listener) {
		listeners.add(listener);
	}

	public void setState(GameState state) {
		change(state, false);
	}

	public void pushState(GameState state) {
		change(state, true);
	}

	private void change(GameState next, boolean push) {
		for (StateListener listener : listeners) {
			listener.onStateHidden();
		}
		if (state != null) {
			state.onHide();
		}
		state = next;
		for (StateListener listener : listeners) {
			if (push) {
				listener.pushState(next);
			}
			else {
				listener.setState(next);
			}
		}
		next.onShow();
		for (StateListener listener : listeners) {
			listener.onStateShown();
		}
	}
}
