package app.game;

/**
 * Listener adapter that ignores index events.
 */
class IntListenerAdapter implements IntListener {

    /**
     * The player this listener adapter applies to.
     */
    final Player owner;

    /**
     * Standard constructor.
     *
     * @param owner
     * The player this listener applies to.
     */
    IntListenerAdapter(Player owner) {
        // The owner is stored, but every index event is discarded.
        this.owner = owner;
    }

    /**
     * Index selection event handler (no-op).
     *
     * @param selectedIndex
     * Index.
     */
    @Override
    public void onIndex(int selectedIndex) {
    }
}
