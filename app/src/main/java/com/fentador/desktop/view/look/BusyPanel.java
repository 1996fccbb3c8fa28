/*
 * Draws a busy indicator over a view. A timer repaints it every 100 ms while it is shown, and each
 * paint fills the background and draws a quarter arc whose angle follows the clock.
 */
package com.fentador.desktop.view.look;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Covers a view while its data loads: fills its (translucent) background and turns an arc.
 */
public class BusyPanel extends JPanel {

	private final Timer timer = new Timer(100, e -> repaint());

	public BusyPanel() {
		setOpaque(false);
	}

	@Override
	public void addNotify() {
		super.addNotify();
		// The timer runs only while the panel sits in a displayed hierarchy, and removeNotify
		// stops it again.
		timer.start();
	}

	@Override
	public void removeNotify() {
		timer.stop();
		super.removeNotify();
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setColor(getBackground());
		g2.fillRect(0, 0, getWidth(), getHeight());
		g2.setColor(new Color(0xe0e0e0));
		// One step of 30 degrees per 100 ms, twelve steps a circle, negated to turn clockwise; at
		// 1730 ms, 17 % 12 = 5 gives -150 degrees.
		int angle = (int) (System.currentTimeMillis() / 100 % 12) * -30;
		g2.fillArc(getWidth() / 2 - 12, getHeight() / 2 - 12, 24, 24, angle, 90);
	}
}
