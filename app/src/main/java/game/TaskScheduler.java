package game;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The thread pool of the program's background tasks.
 */
public final class TaskScheduler {

	private static final TaskScheduler scheduler = new TaskScheduler();

	private final ThreadPoolExecutor pool = (ThreadPoolExecutor)Executors.newFixedThreadPool(1);

	private TaskScheduler() {
	}

	public static TaskScheduler get() {
		return scheduler;
	}

	public void setPoolSize(int size) {
		// the core size may never pass the maximum
		pool.setMaximumPoolSize(Math.max(size, pool.getMaximumPoolSize()));
		pool.setCorePoolSize(size);
		pool.setMaximumPoolSize(size);
	}
}
