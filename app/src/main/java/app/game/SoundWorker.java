package app.game;

/**
 * Opens the MIDI synthesizer in the background, so the start is not held up.
 */
final class SoundWorker extends Thread {

    @Override
    public void run() {
        MusicPlayer.openSynthesizer();
    }
}
