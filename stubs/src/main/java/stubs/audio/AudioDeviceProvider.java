// Stand-in for a sound card (this machine has none): one mixer whose output lines take 16-bit
// little-endian PCM at the real rate and log, on close, the frames played and their peak level.
package stubs.audio;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.spi.MixerProvider;

/**
 * Offers the audio device stand-in to Java Sound (registered in META-INF/services).
 */
public final class AudioDeviceProvider extends MixerProvider {

    private static final Logger LOGGER = Logger.getLogger("stubs.audio");
    private static final int N = AudioSystem.NOT_SPECIFIED;
    private static final Mixer.Info INFO = new Mixer.Info("Audio device stand-in", "stubs", "No sound card", "1.0") { };
    private static final DataLine.Info SOURCE = new DataLine.Info(SourceDataLine.class,
        new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, N, 16, N, N, N, false));
    private static final Device DEVICE = new Device();

    @Override
    public Mixer.Info[] getMixerInfo() {
        return new Mixer.Info[] {INFO};
    }

    @Override
    public Mixer getMixer(Mixer.Info info) {
        if (info != null && info != INFO) {
            throw new IllegalArgumentException(info.toString());
        }
        return DEVICE;
    }

    /** What the mixer and its lines share: no controls, no listeners. */
    private abstract static class Part implements Line {
        boolean open;

        public boolean isOpen() { return open; }
        public Control[] getControls() { return new Control[0]; }
        public boolean isControlSupported(Control.Type type) { return false; }
        public Control getControl(Control.Type type) { throw new IllegalArgumentException(type.toString()); }
        public void addLineListener(LineListener listener) { }
        public void removeLineListener(LineListener listener) { }
    }

    /** The mixer: any number of output lines, no input. */
    private static final class Device extends Part implements Mixer {
        public Mixer.Info getMixerInfo() { return INFO; }
        public Line.Info getLineInfo() { return new Line.Info(Mixer.class); }
        public void open() { open = true; }
        public void close() { open = false; }
        public Line.Info[] getSourceLineInfo() { return new Line.Info[] {SOURCE}; }
        public Line.Info[] getTargetLineInfo() { return new Line.Info[0]; }
        public Line.Info[] getSourceLineInfo(Line.Info info) { return isLineSupported(info) ? getSourceLineInfo() : getTargetLineInfo(); }
        public Line.Info[] getTargetLineInfo(Line.Info info) { return getTargetLineInfo(); }
        public boolean isLineSupported(Line.Info info) { return info.matches(SOURCE); }
        public int getMaxLines(Line.Info info) { return isLineSupported(info) ? N : 0; }
        /**
         * Returns no lines even while lines from getLine are open, whereas Java Sound's
         * Mixer.getSourceLines lists the source lines currently open on the mixer.
         */
        public Line[] getSourceLines() { return new Line[0]; }
        public Line[] getTargetLines() { return new Line[0]; }
        public void synchronize(Line[] lines, boolean maintainSync) { throw new IllegalArgumentException(); }
        public void unsynchronize(Line[] lines) { }
        public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) { return false; }

        public Line getLine(Line.Info info) {
            if (!isLineSupported(info)) {
                throw new IllegalArgumentException(info.toString());
            }
            return new Output();
        }
    }

    /** An output line: frames leave its buffer at the format's frame rate while it runs. */
    private static final class Output extends Part implements SourceDataLine {
        private AudioFormat format = new AudioFormat(44100f, 16, 2, true, false);
        private int bufferFrames;
        private long written;
        private double played;
        private long mark;
        private boolean running;
        private int peak;

        /** Frames played so far: the time run since the last look, at the frame rate. */
        private long position() {
            long now = System.nanoTime();
            if (running) {
                played = Math.min(written, played + (now - mark) * (double)format.getFrameRate() / 1e9);
            }
            mark = now;
            return (long)played;
        }

        /** Waits for frames to play; false when interrupted. */
        private synchronized boolean rest() {
            try {
                wait(5);
                return true;
            } catch (InterruptedException e) {
                return false;
            }
        }

        public Line.Info getLineInfo() { return SOURCE; }
        public void open() { open(format); }
        public void open(AudioFormat format) { open(format, (int)format.getFrameRate() / 2 * format.getFrameSize()); }

        /**
         * A buffer size that is not a whole number of frames is rounded down here;
         * SourceDataLine.open specifies an IllegalArgumentException for it.
         */
        public synchronized void open(AudioFormat format, int bufferSize) {
            this.format = format;
            bufferFrames = Math.max(1, bufferSize / format.getFrameSize());
            open = true;
        }

        public synchronized void close() {
            if (open) {
                LOGGER.log(Level.INFO, "Stand-in line played {0} frames, peak level {1}", new Object[] {position(), peak});
            }
            open = false;
            running = false;
        }

        public synchronized int write(byte[] data, int offset, int length) {
            int size = format.getFrameSize();
            int done = 0;
            // A length that is not a whole number of frames is not rejected: the trailing partial
            // frame is left unwritten and is not counted in the result, whereas
            // SourceDataLine.write specifies an IllegalArgumentException for such a length.
            while (open && length - done >= size) {
                int frames = Math.min(available() / size, (length - done) / size);
                if (frames <= 0) {
                    if (!running || !rest()) {
                        break;
                    }
                    continue;
                }
                for (int i = offset + done; i < offset + done + frames * size; i += 2) {
                    peak = Math.max(peak, Math.abs(data[i + 1] << 8 | data[i] & 0xff));
                }
                written += frames;
                done += frames * size;
            }
            return done;
        }

        public synchronized void drain() {
            while (open && running && position() < written && rest()) {
            }
        }

        public synchronized void flush() { written = position(); played = written; }
        public synchronized void start() { position(); running = true; }
        public synchronized void stop() { position(); running = false; }
        public synchronized boolean isRunning() { return running; }
        public synchronized boolean isActive() { return running && position() < written; }
        public AudioFormat getFormat() { return format; }
        public int getBufferSize() { return bufferFrames * format.getFrameSize(); }
        public synchronized int available() { return (bufferFrames - (int)(written - position())) * format.getFrameSize(); }
        public int getFramePosition() { return (int)getLongFramePosition(); }
        public synchronized long getLongFramePosition() { return position(); }
        public long getMicrosecondPosition() { return (long)(getLongFramePosition() * 1e6 / format.getFrameRate()); }
        public float getLevel() { return N; }
    }
}
