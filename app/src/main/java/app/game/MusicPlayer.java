/*
 * Plays one audio resource per instance on a background thread that play() starts and run()
 * drives. run() picks its path by file ending. Sampled audio is copied in 4096-byte chunks to a
 * SourceDataLine, with non-PCM MP3 converted to 16-bit PCM first. MIDI goes through either the
 * shared static sequencer or a new one for each play. play, pause and stop only set paused and
 * playThread, and both loops poll these, leaving once playThread no longer names the running
 * thread. A MIDI play ends at once while another holds the static activeSequencer.
 */
package app.game;

import com.sun.media.sound.AudioSynthesizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiDevice;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;
import javax.sound.midi.Soundbank;
import javax.sound.midi.Synthesizer;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.SourceDataLine;
import javax.swing.SwingUtilities;

/**
 * Audio player for MIDI ({@code .mid}/{@code .midi}) and sampled
 * background music.
 */
public final class MusicPlayer implements Runnable {

    private static Logger LOGGER = Logger.getLogger("com.noblemaster.lib");

    /**
     * This is the thread play() started; stop() nulls it, and each playback loop ends once it
     * differs from the thread running the loop.
     */
    private Thread playThread;
    private String path;
    private byte[] buffer = new byte[4096];

    private boolean paused = false;

    private boolean failed = false;

    /**
     * Static state shared by every player: detectSupport sets useSharedSequencer and
     * midiSupported, and openSynthesizer sets outputFormat. activeSequencer is non-null only while
     * a MIDI play is inside run.
     */
    private static boolean useSharedSequencer;
    static Sequencer sequencer = null;
    private static Sequencer activeSequencer = null;
    static Soundbank soundbank = null;
    static Synthesizer synthesizer = null;
    private static SourceDataLine outputLine = null;
    static boolean midiSupported = false;
    private static AudioFormat outputFormat;

    /**
     * Prefers the default synthesizer, then takes the first installed MIDI device that is an
     * AudioSynthesizer, and returns null when there is none.
     */
    private static AudioSynthesizer findAudioSynthesizer() throws MidiUnavailableException {
        Synthesizer defaultSynth = MidiSystem.getSynthesizer();
        if (defaultSynth instanceof AudioSynthesizer) {
            return (AudioSynthesizer)defaultSynth;
        }
        MidiDevice.Info[] devices = MidiSystem.getMidiDeviceInfo();
        for (int i = 0; i < devices.length; i++) {
            MidiDevice dev = MidiSystem.getMidiDevice(devices[i]);
            if (dev instanceof AudioSynthesizer) {
                return (AudioSynthesizer)dev;
            }
        }
        return null;
    }

    static void openSynthesizer() {
        try {
            final AudioSynthesizer synthesizer = findAudioSynthesizer();
            Map<String, Object> params = new HashMap<>();
            try {
                // The format is 44.1 kHz, 16-bit, two channels, signed and little-endian, per the
                // AudioFormat(rate, bits, channels, signed, bigEndian) constructor.
                outputFormat = new AudioFormat(44100.0f, 16, 2, true, false);
                params.put("format", outputFormat);
                params.put("max polyphony", 64);
                params.put("latency", 200000L);
                params.put("interpolation", "none");
                params.put("large mode", false);
            } catch (Throwable caught) {
                caught.printStackTrace();
            }
            synthesizer.open(outputLine, params);
            Runnable setup = new SynthesizerSetup(synthesizer);
            // SynthesizerSetup always runs on the Swing event thread: directly when already there,
            // otherwise queued with invokeLater. Any failure while opening is printed and
            // swallowed, so callers see no error.
            if (SwingUtilities.isEventDispatchThread()) {
                setup.run();
            }
            else {
                SwingUtilities.invokeLater(setup);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void detectSupport() {
        String javaVersion = System.getProperty("java.runtime.version");
        // Runtimes whose version starts with neither 1.5 nor 1.6 switch to the shared sequencer,
        // mark MIDI unsupported and start a SoundWorker. On 1.5 and 1.6, each MIDI play opens a
        // new sequencer.
        if (!javaVersion.startsWith("1.5") && !javaVersion.startsWith("1.6")) {
            useSharedSequencer = true;
            midiSupported = false;
            SoundWorker worker = new SoundWorker();
            worker.start();
            return;
        }
        useSharedSequencer = false;
        midiSupported = true;
    }

    private MusicPlayer(String path) {
        this.path = path;
    }

    public static MusicPlayer forPath(String path) {
        return new MusicPlayer(path);
    }

    public static void playFile(String path) {
        forPath(path).play();
    }

    /**
     * A thread is started only when none is recorded, so play on a paused player just clears
     * paused and the running loop resumes.
     */
    public synchronized void play() {
        if (this.playThread == null) {
            this.playThread = new Thread(this);
            this.playThread.start();
        }
        this.paused = false;
    }

    public synchronized void pause() {
        this.paused = true;
    }

    /**
     * Neither interrupts nor joins: the loop notices on its next check, after its current read and
     * write or its 20ms or 50ms sleep.
     */
    public synchronized void stop() {
        this.playThread = null;
    }

    public boolean isRunning() {
        return this.playThread != null;
    }

    public boolean isPaused() {
        return this.paused;
    }

    @Override
    public void run() {
        if (!this.path.endsWith(".mid") && !this.path.endsWith("midi")) {
            AudioInputStream inputStream = null;
            SourceDataLine dataLine = null;
            try {
                inputStream = AudioSystem.getAudioInputStream(ResourceLocator.open(this.path));
                AudioFormat audioFormat = inputStream.getFormat();
                // Only MP3 input that is not already signed PCM is converted. The frame size is
                // two bytes per channel at 16 bits, e.g. 4 bytes for stereo, and the frame rate
                // equals the sample rate.
                if (this.path.endsWith(".mp3") && audioFormat.getEncoding() != AudioFormat.Encoding.PCM_SIGNED) {
                    // decode to 16-bit signed PCM so the line can play it
                    AudioFormat pcmFormat = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, audioFormat.getSampleRate(), 16, audioFormat.getChannels(), audioFormat.getChannels() * 2, audioFormat.getSampleRate(), false);
                    inputStream = AudioSystem.getAudioInputStream(pcmFormat, inputStream);
                    audioFormat = pcmFormat;
                }
                dataLine = (SourceDataLine)AudioSystem.getLine(new DataLine.Info(SourceDataLine.class, audioFormat));
                dataLine.open(audioFormat);
                dataLine.start();
                int count = 0;
                Thread canonicalThread = Thread.currentThread();
                // The loop ends on stop or at end of stream, when read returns -1. While paused,
                // nothing is read and the thread sleeps 20ms per pass, so the line gets no new
                // data until resumed.
                while (this.playThread == canonicalThread && count != -1) {
                    if (!this.paused) {
                        count = inputStream.read(this.buffer, 0, this.buffer.length);
                        if (count != -1) {
                            dataLine.write(this.buffer, 0, count);
                        }
                        continue;
                    }
                    try {
                        Thread.sleep(20L);
                    } catch (InterruptedException e) {
                        LOGGER.log(Level.WARNING, "Sleep error.", e);
                    }
                }
                // drain blocks until the written audio has played, so the tail of the file is
                // heard before close.
                dataLine.drain();
                dataLine.close();
                inputStream.close();
            } catch (Exception e) {
                this.failed = true;
                LOGGER.log(Level.WARNING, "Music error.", e);
                // An error leaves the line and the stream open, so they are closed here.
                if (dataLine != null) {
                    dataLine.close();
                }
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException closeError) {
                }
            }
            ended();
        }
        else {
            // When MIDI is unsupported or another MIDI play holds activeSequencer, this play ends
            // at once, still through ended() so that playThread is cleared.
            if (!midiSupported || activeSequencer != null) {
                ended();
                return;
            }
            try {
                try {
                    Sequence sequence;
                    // The resource stream is closed as soon as the whole sequence has been parsed.
                    try (InputStream midiStream = ResourceLocator.open(this.path)) {
                        sequence = MidiSystem.getSequence(midiStream);
                    }
                    if (useSharedSequencer) {
                        // reuse the shared sequencer, resetting all channels first
                        MidiChannel[] channels = synthesizer.getChannels();
                        for (MidiChannel channel : channels) {
                            channel.resetAllControllers();
                        }
                        activeSequencer = sequencer;
                        // Rewinding to tick 0 makes the shared sequencer start the new piece from
                        // its beginning rather than where the last piece stopped.
                        activeSequencer.setTickPosition(0L);
                    }
                    else {
                        activeSequencer = MidiSystem.getSequencer();
                        activeSequencer.open();
                    }
                    activeSequencer.setSequence(sequence);
                    activeSequencer.start();
                    boolean stoppedByPause = false;
                    Thread canonicalThread = Thread.currentThread();
                    // stoppedByPause keeps the loop alive while the sequencer is halted for a
                    // pause; otherwise the loop ends when the sequence finishes and isRunning
                    // turns false. Pausing stops the sequencer once, and resuming starts it again
                    // from where it stopped, polled every 50ms.
                    while (this.playThread == canonicalThread && (stoppedByPause || activeSequencer.isRunning())) {
                        if (!this.paused) {
                            if (stoppedByPause) {
                                activeSequencer.start();
                                stoppedByPause = false;
                            }
                        }
                        else if (!stoppedByPause) {
                            activeSequencer.stop();
                            stoppedByPause = true;
                        }
                        try {
                            Thread.sleep(50L);
                        } catch (InterruptedException e) {
                            LOGGER.log(Level.WARNING, "Sleep error.", e);
                        }
                    }
                    // A shared sequencer is only stopped and stays open for the next play, while a
                    // per-play sequencer is closed.
                    activeSequencer.stop();
                    if (!useSharedSequencer) {
                        activeSequencer.close();
                    }
                } catch (Exception e) {
                    this.failed = true;
                    LOGGER.log(Level.WARNING, "Music (MIDI) error.", e);
                }
            } finally {
                // Cleared even after an exception, so the next MIDI play is not blocked. A private
                // sequencer is closed then too.
                if (!useSharedSequencer && activeSequencer != null) {
                    activeSequencer.close();
                }
                activeSequencer = null;
            }
            ended();
        }
    }

    /**
     * Clearing playThread lets a later play() start a fresh thread from the beginning. A thread
     * that play() started after stop() is left to play.
     */
    private synchronized void ended() {
        if (this.playThread == Thread.currentThread()) {
            this.paused = false;
            this.playThread = null;
        }
    }
}
