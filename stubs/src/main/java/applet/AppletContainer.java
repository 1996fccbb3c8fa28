// Stands in for the browser's applet container (the Java plug-in), which no longer exists: it
// shows the desktop client as an applet in a window, calls init and start, and stop and destroy
// when the window closes.
package applet;

import com.fentador.desktop.Main;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Runs {@link Main} as an applet in a window.
 */
public final class AppletContainer {

	private AppletContainer() {
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> {
			Main applet = new Main();
			JFrame frame = new JFrame("Applet");
			frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			frame.addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent e) {
					applet.stop();
					applet.destroy();
				}
			});
			frame.add(applet);
			frame.setSize(1024, 768);
			frame.setLocationRelativeTo(null);
			applet.init();
			applet.start();
			frame.setVisible(true);
		});
	}
}
