package game;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Logs to files, beside the console.
 */
public final class FileLogger {

	private static final List<Handler> files = new ArrayList<>();

	private FileLogger() {
	}

	/**
	 * Closes the files of an earlier start.
	 */
	public static void init() {
		close();
	}

	/**
	 * Adds a log file, creating its folder; {@code ${time}} in the name becomes the time stamp.
	 */
	public static void addFile(String name, Level level) throws IOException {
		File file = new File(name.replace("${time}", new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date())));
		file.getParentFile().mkdirs();
		FileHandler handler = new FileHandler(file.getPath());
		handler.setLevel(level);
		handler.setFormatter(new SimpleFormatter());
		files.add(handler);
	}

	/**
	 * Starts logging to the files added.
	 */
	public static void start() {
		for (Handler file : files) {
			Logger.getLogger("").addHandler(file);
		}
	}

	/**
	 * Stops logging to the files and closes them.
	 */
	public static void close() {
		for (Handler file : files) {
			Logger.getLogger("").removeHandler(file);
			file.close();
		}
		files.clear();
	}
}
