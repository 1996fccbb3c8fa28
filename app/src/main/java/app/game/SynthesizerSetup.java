package app.game;

import com.sun.media.sound.AudioSynthesizer;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequencer;

/**
 * Hands the opened synthesizer to {@link MusicPlayer}: stores it with its default soundbank and
 * a sequencer wired to it, then turns MIDI on.
 */
final class SynthesizerSetup implements Runnable {

    private final AudioSynthesizer synthesizer;

    SynthesizerSetup(AudioSynthesizer synthesizer) {
        this.synthesizer = synthesizer;
    }

    @Override
    public void run() {
        try {
            Sequencer sequencer = MidiSystem.getSequencer(false);
            sequencer.open();
            sequencer.getTransmitter().setReceiver(synthesizer.getReceiver());
            MusicPlayer.synthesizer = synthesizer;
            MusicPlayer.soundbank = synthesizer.getDefaultSoundbank();
            MusicPlayer.sequencer = sequencer;
            MusicPlayer.midiSupported = true;
        } catch (Exception e) {
            Logger.getLogger("com.noblemaster.lib").log(Level.WARNING, "MIDI error.", e);
        }
    }
}
