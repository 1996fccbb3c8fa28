package app.game;

import java.io.IOException;

/**
 * Session that forwards its operations to the {@link Controller},
 * keyed by the id of the current game.
 */
public class GameContext2 extends BaseSession {

    /**
     * Standard constructor.
     *
     * @param config
     * Session configuration.
     */
    public GameContext2(SessionConfig config) {
        // Invoke the base constructor.
        super(new SessionStore(config), config.getServer(),
                config.getUser(), config.getPassword());
    }

    /**
     * Get the count from the controller.
     */
    @Override
    public long getCount() {
        // Every controller call is keyed by the current game's id. getGame() is dereferenced, so a
        // game must be set first.
        Controller d = this.getController();
        long count = d.count(this.getGame().getId());
        return count;
    }

    /**
     * Return a range of values.
     *
     * @param start
     * The starting index of the range.
     * @param size
     * The number of values that should be returned.
     */
    @Override
    public Range lookup(long start, long size) throws IOException {
        // start and size go to the controller unchanged.
        Controller c = this.getController();
        Range capture = c.lookup(this.getGame().getId(),
                start, size);
        return capture;
    }

    /**
     * Add an entry.
     *
     * @param gamemapPanel
     * The value (information) that should be added.
     */
    @Override
    public Handle addEntry(GameInfo gamemapPanel) {
        // Get session configuration.
        SessionConfig h = this.getController().getConfig();
        // Set game information.
        h.setGameInfo(gamemapPanel);
        // Add entry.
        Handle handle = super.addEntry(gamemapPanel);
        // The game info is already in the controller's config while the base class adds the entry.
        return handle;
    }

    /**
     * Add an item (value, information).
     *
     * @param gamemapPanel
     * The value (information) that should be added.
     */
    public void addItem(GameInfo gamemapPanel) {
        Controller c = this.getController();
        c.addItem(this.getGame().getId(), gamemapPanel);
    }

    /**
     * Assign an (extra) information value.
     *
     * @param id
     * The identifier of the extra value.
     * @param value
     * The extra value (information) that should be added.
     */
    public void setValue(String id, Object value) throws IOException {
        Controller c = this.getController();
        c.setValue(this.getGame().getId(), id,
                value);
    }

    /**
     * Returns the controller of this session.
     *
     * @return the controller
     */
    @Override
    public Controller getController() {
        return super.getController();
    }
}
