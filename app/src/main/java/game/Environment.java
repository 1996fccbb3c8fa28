package game;

import java.io.File;
import java.io.IOException;

/**
 * The environment the program runs in.
 */
public final class Environment {

	private static final Environment environment = new Environment();

	private Environment() {
	}

	public static Environment get() {
		return environment;
	}

	/**
	 * The data dir, from the system property {@code application.data.dir}.
	 * @throws IOException if it is not an absolute path, such as another platform's app data URI.
	 */
	public File getDataDir() throws IOException {
		String dir = System.getProperty("application.data.dir");
		if (!new File(dir).isAbsolute()) {
			throw new IOException("Data dir is not an absolute path: " + dir);
		}
		return new File(dir);
	}
}
