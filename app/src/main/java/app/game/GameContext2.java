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
        return this.getController().count(this.getGame().getId());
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
        return this.getController().lookup(this.getGame().getId(),
                start, size);
    }

    /**
     * Add an entry.
     *
     * @param info
     * The value (information) that should be added.
     */
    @Override
    public Handle addEntry(GameInfo info) {
        // Set game information in the session configuration.
        this.getController().getConfig().setGameInfo(info);
        // Add entry. The game info is already in the controller's config while the base class
        // adds the entry.
        return super.addEntry(info);
    }

    /**
     * Add an item (value, information).
     *
     * @param info
     * The value (information) that should be added.
     */
    public void addItem(GameInfo info) {
        this.getController().addItem(this.getGame().getId(), info);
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
        this.getController().setValue(this.getGame().getId(), id,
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
