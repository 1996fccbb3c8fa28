/*
 * Text-labelled push button, optionally large, with a fixed 160 by 40 preferred size and a
 * reference to its menu panel.
 */
package com.fentador.desktop;

import game.PushButton;

import java.awt.Dimension;

class LabeledButton extends PushButton {

    final MenuPanel menuPanel;

	LabeledButton(MenuPanel menuPanel, String label, boolean large) {
    	super(label, large);
    	this.menuPanel = menuPanel;
    }
    
    @Override
	public Dimension getPreferredSize() {
    	return new Dimension(160, 40);
    }
}
