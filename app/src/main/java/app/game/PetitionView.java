package app.game;

/**
 * A view of a clan's petitions that tells its listeners of the petition chosen.
 */
public interface PetitionView {

    void fireEvent(PetitionEvent e);

    void addListener(PetitionListener listener);
}
