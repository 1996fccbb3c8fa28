/*
 * Icon-only push button with a fixed 40 by 40 preferred size that keeps the menu panel it was
 * built for.
 */
package com.fentador.desktop;

import game.PushButton;

import java.awt.Dimension;

import javax.swing.Icon;

class IconButton extends PushButton {

    final MenuPanel menuPanel;

	IconButton(MenuPanel menuPanel, Icon icon) {
    	super(icon);
    	this.menuPanel = menuPanel;
    }
    
    @Override
	public Dimension getPreferredSize() {
    	return new Dimension(40, 40);
    }
}
