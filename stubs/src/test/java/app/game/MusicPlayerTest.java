package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** Plays music made here through the audio device stand-in, which logs what each line played. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MusicPlayerTest {

    private static final Logger DEVICE = Logger.getLogger("stubs.audio");
    private static final Logger MUSIC = Logger.getLogger("com.noblemaster.lib");
    private static final List<LogRecord> records = new CopyOnWriteArrayList<>();
    private static final int RATE = 44100;

    @TempDir
    static Path dir;
    static String wav;
    static String mid;

    @BeforeAll
    static void makeFiles() throws Exception {
        Handler handler = new Handler() {
            public void publish(LogRecord record) { records.add(record); }
            public void flush() { }
            public void close() { }
        };
        DEVICE.addHandler(handler);
        MUSIC.addHandler(handler);
        byte[] tone = new byte[RATE * 2];
        for (int i = 0; i < RATE; i++) {
            int sample = (int)(10000 * Math.sin(i * 2 * Math.PI * 440 / RATE));
            tone[2 * i] = (byte)sample;
            tone[2 * i + 1] = (byte)(sample >> 8);
        }
        wav = dir.resolve("tone.wav").toString();
        AudioFormat format = new AudioFormat(RATE, 16, 1, true, false);
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(tone), format, RATE), AudioFileFormat.Type.WAVE, new File(wav));
        Sequence sequence = new Sequence(Sequence.PPQ, 24);
        Track track = sequence.createTrack();
        track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, 0, 60, 100), 0));
        track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_OFF, 0, 60, 0), 48));
        mid = dir.resolve("tune.mid").toString();
        MidiSystem.write(sequence, 0, new File(mid));
    }

    @BeforeEach
    void clear() {
        records.clear();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The stand-in's log of a closed line: frames played and peak level. */
    private static Object[] played() throws InterruptedException {
        await(() -> records.stream().anyMatch(r -> r.getLoggerName().equals("stubs.audio")));
        return records.stream().filter(r -> r.getLoggerName().equals("stubs.audio")).findFirst().get().getParameters();
    }

    @Test
    @Order(1)
    void detectSupportOpensSynthesizer() throws Exception {
        MusicPlayer.detectSupport();
        await(() -> MusicPlayer.midiSupported);
        assertTrue(MusicPlayer.synthesizer.isOpen());
        assertSame(MusicPlayer.synthesizer.getDefaultSoundbank(), MusicPlayer.soundbank);
        assertTrue(MusicPlayer.sequencer.isOpen());
        assertSame(MusicPlayer.synthesizer.getReceivers().get(0), MusicPlayer.sequencer.getTransmitters().get(0).getReceiver());
    }

    @Test
    @Order(2)
    void midiPlaysOnSharedSequencerOnce() throws Exception {
        MusicPlayer first = MusicPlayer.forPath(mid);
        first.play();
        await(() -> MusicPlayer.sequencer.isRunning());
        MusicPlayer second = MusicPlayer.forPath(mid);
        second.play();
        await(() -> !second.isRunning() && !first.isRunning());
        assertTrue(records.isEmpty(), "the second play left the first alone");
        MusicPlayer.synthesizer.close();
        assertTrue((Integer)played()[1] > 0);
    }

    @Test
    void wavPlaysWholeFileAndResumesAfterPause() throws Exception {
        long start = System.nanoTime();
        MusicPlayer player = MusicPlayer.forPath(wav);
        player.play();
        Thread.sleep(300);
        player.pause();
        Thread.sleep(1000);
        player.play();
        await(() -> !player.isRunning());
        assertEquals((long)RATE, played()[0]);
        assertTrue(System.nanoTime() - start > 1_250_000_000L, "the pause held the file");
    }

    @Test
    void stopEndsPlay() throws Exception {
        MusicPlayer player = MusicPlayer.forPath(wav);
        player.play();
        Thread.sleep(100);
        player.stop();
        assertFalse(player.isRunning());
        assertTrue((Long)played()[0] < RATE);
    }

    @Test
    void mp3IsDecodedToPcm() throws Exception {
        String mp3 = dir.resolve("tone.mp3").toString();
        assertEquals(0, new ProcessBuilder("lame", "--quiet", wav, mp3).start().waitFor());
        MusicPlayer.playFile(mp3);
        Object[] played = played();
        assertTrue(Math.abs((Long)played[0] - RATE) < 4000, "frames " + played[0]);
        assertTrue((Integer)played[1] > 5000);
    }

    @Test
    void missingFileIsLogged() throws Exception {
        MusicPlayer player = MusicPlayer.forPath(dir.resolve("missing.wav").toString());
        player.play();
        await(() -> !player.isRunning());
        assertEquals("Music error.", records.get(0).getMessage());
    }
}
