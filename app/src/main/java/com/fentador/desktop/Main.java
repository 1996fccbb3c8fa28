package com.fentador.desktop;

import game.Diagnostics;
import game.Environment;
import app.game.Event;
import game.GameContext;
import game.Localization;
import game.Settings;
import game.Resources;
import game.FileLogger;
import app.game.MusicPlayer;
import game.Meta;
import game.Platform;
import game.Splash;
import game.TaskScheduler;

import com.fentador.desktop.view.look.AppLookAndFeel;

import java.io.IOException;
import java.security.AccessController;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;

public final class Main extends JApplet {
	
	/* logger */
    
    static Logger logger = Logger.getLogger("com.fentador.desktop");
    
    /* flags */
    
    public static boolean smallScreen = false;
    
    public static boolean debugMode = false;

	static {		
		// log some important debug info
		Diagnostics.log("AoC DT " + AppVersion.getVersion());
		
		// set defaults
		if (System.getProperty("application.data.dir") == null) {
			// The static block runs before main(), so this is only a default. main() may replace
			// it later for Windows 8 or sandboxed runs.
			System.setProperty("application.data.dir", System.getProperty("user.home") + "/.AgeOfConquest");
		}
		
		// setting Look&Feel ...
		try {
	        // initialize look and feel
	        UIManager.getLookAndFeelDefaults().put("ClassLoader", AppLookAndFeel.class.getClassLoader());
	        // The ClassLoader key is set first so that UIManager loads the UI delegate classes
	        // through the look and feel's own loader.
	        UIManager.setLookAndFeel(new AppLookAndFeel());
	    }
	    catch (Exception e) {
	    	// A failure only logs a warning. Startup goes on with whatever look and feel is
	    	// active.
	    	logger.log(Level.WARNING, "Error setting GUI Look & Feel.", e);
		}
		
		// setup tooltip manager
		// (this adjusts global settings as we use the same tooltips for different components)
	    final int TOOL_TIP_SHOW_INITIAL = 300;  // in ms (0.3 sec)
	    // A reshow delay of 0 makes the tooltip appear at once when moving straight from one
	    // tooltip component to another.
	    final int TOOL_TIP_SHOW_PERIOD = 0;  // in ms (0 sec)
	    final int TOOL_TIP_DURATION = 120000;  // in ms (2min)
	    
	    // These settings are global to ToolTipManager, so they apply to every component in the
	    // application.
	    ToolTipManager.sharedInstance().setInitialDelay(TOOL_TIP_SHOW_INITIAL);
	    ToolTipManager.sharedInstance().setReshowDelay(TOOL_TIP_SHOW_PERIOD);
	    ToolTipManager.sharedInstance().setDismissDelay(TOOL_TIP_DURATION);
	    
	    // detect small screen devices and switch to lo-res icons
	    Event event = new Event();
	    // This check runs once at class load. Only this exact pair of codes turns on small-screen
	    // mode and low-resolution icons.
	    if (event.getOs() == 4 && event.getArch() == 1) {
	    	smallScreen = true;
	    	com.noblemaster.lib.base.gui.swing.image.ImageSettings.lowResolution = true;  // switching to lo-res icons
	    }

	}
    
    /* application initialization and startup */
    
	/**
	 * Initializes logging, settings and resources of the application.
	 */
	static void initialize() {
		// setup file logging for info logging
		try {
		    FileLogger.init();
		    // The name is passed to FileLogger with the ${time} placeholder still in it.
		    String name = Environment.get().getDataDir() + "/log/app_${time}.log";
			FileLogger.addFile(name, Level.INFO);
			FileLogger.start();
		}
		catch (IOException e) {
			// Logging failure does not stop startup. Later messages still go to the console
			// logger.
			logger.log(Level.SEVERE, "Error initializing logging system.", e);
		}

		// logger info
		logger.log(Level.INFO, "AoC Release: " + AppVersion.getVersion() + " | " + AppVersion.getBuildDate());
		// Order matters below: Settings.init must run before Localization.init, because the
		// language is read from the settings.
		logger.log(Level.INFO, "AoC Meta Version: " + Meta.version.toString());
		
		// multithreaded pool of processing
		TaskScheduler.get().setPoolSize(60);
		
		// initialize common objects
		GameContext.init();
		
		// load application settings
		Settings.init();
        
        // init resources
        Resources.init();
        
        // initialize localization for the configured language
        Localization.init(Settings.getLanguage());
	}
	
	/**
	 * Called when this applet is loaded in the applet container.
	 */
	@Override
    public void init() {
        // invoke own init on Event Dispatcher Thread later
        SwingUtilities.invokeLater(new AppInitializer(this));
	}

	/**
	 * We don't need to do anything here.
	 */
	@Override
    public void start() {
	}

	/**
	 * Called when this applet is terminated in the applet container.
	 */
	@Override
    public void stop() {
        // Shutdown runs on stop(), not destroy(), so leaving the page already ends the
        // application.
        shutdown();
	}

	/**
	 * We don't need to do anything here.
	 */
	@Override
    public void destroy() {
	}
	
	/**
	 * Shuts down the application.
	 */
	private void shutdown() {
        // Runs in a privileged block so that the applet's own permissions apply to the shutdown
        // actions.
        AccessController.doPrivileged(new AppStopper(this));
	}
	
	/**
	 * Dedicated main entry() point for stand-alone runs (i.e. not as applet).
	 * @param args command-line arguments [-n name] [-b bundle id] [-win8]
	 */
	public static void main(String[] args) {
		// with splash screen?
		boolean splashScreenEnabled = true;

		// Windows 8 UI?
		boolean win8 = false;
		
		// parameters
		String bundleId = null;
		String appName = null;
		
		// get command args
		for (int i = 0; i < args.length; i++) {
			// Values are glued to their flag by prefix, e.g. "-nMy_Game" gives "My Game". A value
			// in the following argument is not read, and a bare "-b" yields "". The checks do not
			// exclude each other, and later arguments overwrite earlier ones.
			String arg = args[i].trim();
			if (arg.startsWith("-b")) {
				bundleId = arg.substring(2);
			}
			if (arg.startsWith("-n")) {
				appName = arg.substring(2).replace('_', ' ');
			}
			if (arg.startsWith("-win8")) {
				win8 = true;
			}
		}
		
		// running in Windows 8 UI mode?
		if (win8) {
			System.setProperty("application.data.dir", "ms-appdata:///local/conf");
			
			// no splash screen is shown in Windows 8 UI mode
			splashScreenEnabled = false;
		}

		// sandboxed data directory (Mac OS X container) when bundle id and name are given
    	if (bundleId != null && appName != null) {
        	// This runs after the Windows 8 branch, so when both apply the container path wins.
        	String homeDir = System.getProperty("user.home");
    		String data = homeDir + "/Library/Containers/" + bundleId + "/Data/Library/Application Support/" + appName;
    		System.setProperty("application.data.dir", data);
    	}
        
        // splash screen configured?
        Splash splashScreen = null;
        if (splashScreenEnabled) {
        	splashScreen = Splash.create(Platform.detect());
            
            // sleeping to show splash a while ...
            try {
                // Blocks the main thread for 2000 ms before anything is handed to the EDT.
                Thread.sleep(2000l);
            }
            catch (InterruptedException e) {
                // An interrupt only shortens the wait. Startup continues.
                logger.log(Level.WARNING, "Error during sleep.", e);
            }        	
        }
        
        // invoke later within Event Dispatching Thread (EDT)
        SwingUtilities.invokeLater(new SplashStarter(splashScreen));
        
        // detect music support early
        MusicPlayer.detectSupport();
	}
	
}
