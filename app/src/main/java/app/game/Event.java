package app.game;

import java.io.Serializable;

/**
 * A long value with a meaning by use: a gold amount, the time (in ms) of a scheduled turn event,
 * or the platform codes of this machine.
 */
public class Event implements Serializable {

    private long amount;

    public Event() {
        this(0L);
    }

    public Event(long amount) {
        this.amount = amount;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    /**
     * The operating system: 1 Windows, 2 Mac OS, 3 Solaris/BSD, 4 Linux, 0 other.
     */
    public int getOs() {
        String os = System.getProperty("os.name", "").toLowerCase();
        return os.startsWith("win") ? 1 : os.startsWith("mac") ? 2 : os.contains("linux") ? 4
                : os.contains("sunos") || os.contains("bsd") ? 3 : 0;
    }

    /**
     * The processor: 1 ARM, 2 x86, 3 x86-64, 0 other.
     */
    public int getArch() {
        String arch = System.getProperty("os.arch", "").toLowerCase();
        return arch.startsWith("arm") || arch.startsWith("aarch") ? 1 : arch.contains("64") ? 3
                : arch.matches("i?[x3-6]86") ? 2 : 0;
    }
}
