/*
 * Runs the desktop client end to end. The start tests launch Driver in a child JVM whose home is
 * the temp folder, read what it prints and then inspect the settings and log files it left. Driver
 * calls Main.main, waits for the MainFrame, prints the splash flag, title, size, location and
 * screen, then moves the frame and sends a window-closing event, so the close path saves the
 * placement. The applet and look-and-feel tests run in this JVM with application.data.dir pointing
 * at the temp folder.
 */
package com.fentador.desktop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.game.Messages;
import com.fentador.desktop.view.look.AppLookAndFeel;
import com.noblemaster.lib.base.gui.swing.image.ImageSettings;
import game.GameContext;
import game.Splash;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The client's start, close and applet lifecycle; the stand-alone runs are separate processes.
 */
@Timeout(120)
class MainTest {

	/**
	 * New per test: the child's user.home and working directory, and the data dir of the
	 * in-process tests.
	 */
	@TempDir
	Path home;

	@Test
	void startShowsTheMainMenuAndTheCloseKeepsThePlacement() throws Exception {
		// With no saved placement the frame opens at 1024x768; Driver's close then stores location
		// 30,40 and size 900x700.
		String out = run();
		assertTrue(out.contains("splash=true title=" + Messages.text(GameContext.name())
				+ " size=1024x768 ") && out.contains("screen=MainMenuPanel[JPanel, SinglePlayerSidePanel, SinglePlayerInfoPanel]"), out);
		Path data;
		try (Stream<Path> files = Files.walk(home)) {
			// The data folder is found by where settings.properties landed rather than by a fixed
			// path.
			data = files.filter(p -> p.endsWith("settings.properties")).findFirst().orElseThrow().getParent();
		}
		String settings = Files.readString(data.resolve("settings.properties"));
		assertTrue(settings.contains("x=30") && settings.contains("width=900"), settings);
		try (Stream<Path> logs = Files.list(data.resolve("log"))) {
			List<Path> files = logs.collect(Collectors.toList());
			assertEquals(1, files.size(), "log closed, no lock file left: " + files);
			String log = Files.readString(files.get(0));
			assertTrue(log.contains("Release: " + AppVersion.getVersion()) && log.contains("Meta Version: "), log);
		}
		// A second run in the same home opens at the placement the first close saved.
		assertTrue(run().contains(" size=900x700 location=30,40 "));
	}

	@Test
	void flagsMoveTheDataDirOrSkipTheSplash() throws Exception {
		// -n names the data folder, its underscore read as a space, and -b gives the id that
		// appears in the container path checked below.
		run("-nMy_Game", "-bcom.example.app");
		assertTrue(Files.isDirectory(home.resolve("Library/Containers/com.example.app/Data/Library/Application Support/My Game/log")));
		// With -win8 the output reports a logging error and no splash, and nothing named
		// ms-appdata appears under home.
		String out = run("-win8");
		assertTrue(out.contains("Error initializing logging system.") && out.contains("splash=false title="), out);
		try (Stream<Path> files = Files.list(home)) {
			assertTrue(files.noneMatch(p -> p.getFileName().toString().startsWith("ms-appdata")));
		}
	}

	@Test
	void appletShowsTheScreensAndStopSavesTheSettings() throws Exception {
		// With this property the settings file is written directly in home, where the last assert
		// looks.
		System.setProperty("application.data.dir", home.toString());
		Main applet = new Main();
		applet.init();
		// An empty task run with invokeAndWait returns only after the event queue has handled what
		// init queued before it.
		SwingUtilities.invokeAndWait(() -> { });
		assertTrue(applet.getContentPane() instanceof GameStateManager);
		applet.start();
		applet.stop();
		applet.destroy();
		assertTrue(Files.exists(home.resolve("settings.properties")));
	}

	@Test
	void setsTheLookTooltipsAndSmallScreenOnArmLinux() throws Exception {
		System.setProperty("application.data.dir", home.toString());
		// Loading Main runs its static setup, which sets the look and feel and tooltip delays
		// checked below; if Main is already loaded in this JVM, nothing runs again.
		Class.forName(Main.class.getName());
		assertTrue(UIManager.getLookAndFeel() instanceof AppLookAndFeel);
		ToolTipManager tips = ToolTipManager.sharedInstance();
		assertEquals(List.of(300, 0, 120000), List.of(tips.getInitialDelay(), tips.getReshowDelay(), tips.getDismissDelay()));
		String os = System.getProperty("os.name");
		String arch = System.getProperty("os.arch");
		System.setProperty("os.name", "Linux");
		System.setProperty("os.arch", "aarch64");
		URL classes = Main.class.getProtectionDomain().getCodeSource().getLocation();
		// The new loader's parent is the platform loader, so Main and ImageSettings are defined
		// again and their static setup reads the changed os.name and os.arch.
		try (URLClassLoader loader = new URLClassLoader(new URL[] {classes}, ClassLoader.getPlatformClassLoader())) {
			assertTrue(Class.forName(Main.class.getName(), true, loader).getField("smallScreen").getBoolean(null));
			assertTrue(loader.loadClass(ImageSettings.class.getName()).getField("lowResolution").getBoolean(null));
		}
		finally {
			// The real values are put back so later tests see the actual platform.
			System.setProperty("os.name", os);
			System.setProperty("os.arch", arch);
		}
	}

	/**
	 * Runs {@link Driver} with the arguments in a new process, the user's home in the temp folder.
	 */
	private String run(String... args) throws Exception {
		// The child runs this JVM's java binary and class path, exports com.sun.media.sound to the
		// unnamed module, and sets user.home to the temp folder.
		List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"--add-exports", "java.desktop/com.sun.media.sound=ALL-UNNAMED", "-Duser.home=" + home,
				"-cp", System.getProperty("java.class.path"), Driver.class.getName()));
		command.addAll(Arrays.asList(args));
		// stderr is merged into stdout, which is read to the end before waitFor so the child
		// cannot block on a full pipe; a nonzero exit fails with the output as the message.
		Process process = new ProcessBuilder(command).directory(home.toFile()).redirectErrorStream(true).start();
		String out = new String(process.getInputStream().readAllBytes());
		assertEquals(0, process.waitFor(), out);
		return out;
	}

	/**
	 * Starts the client as a user does, prints what shows, moves the window and closes it.
	 */
	public static class Driver {

		public static void main(String[] args) throws Exception {
			// A one-element array lets the watcher lambda set a flag the main thread reads later;
			// the watcher polls every 20 ms until a Splash shows.
			boolean[] splash = new boolean[1];
			Thread watcher = new Thread(() -> {
				while (!splash[0]) {
					splash[0] = Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof Splash && w.isShowing());
					LockSupport.parkNanos(20_000_000L);
				}
			});
			// A daemon thread, so it cannot keep the JVM alive if no splash ever shows.
			watcher.setDaemon(true);
			watcher.start();
			Main.main(args);
			// The frame may show after Main.main returns, so this waits for it.
			while (Arrays.stream(Window.getWindows()).noneMatch(w -> w instanceof MainFrame && w.isShowing())) {
				Thread.sleep(100);
			}
			SwingUtilities.invokeAndWait(() -> {
				MainFrame frame = (MainFrame)Arrays.stream(Window.getWindows()).filter(w -> w instanceof MainFrame).findFirst().get();
				// The first content component is the current screen; its class name and its
				// children's are printed.
				Component screen = frame.getContentPane().getComponent(0);
				System.out.println("splash=" + splash[0] + " title=" + frame.getTitle() + " size=" + frame.getWidth() + "x" + frame.getHeight()
						+ " location=" + frame.getX() + "," + frame.getY() + " screen=" + screen.getClass().getSimpleName()
						+ Arrays.stream(((Container)screen).getComponents()).map(c -> c.getClass().getSimpleName()).collect(Collectors.toList()));
				// These bounds are what the first test's second run expects back.
				frame.setBounds(30, 40, 900, 700);
				// A WINDOW_CLOSING event runs the frame's close handling, which saves the
				// placement; run then asserts that the process exits with code 0.
				frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
			});
		}
	}
}
