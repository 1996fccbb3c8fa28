package app.game;

/**
 * Told of the petitions chosen in a PetitionView.
 */
public interface PetitionListener {

    void handlePetition(PetitionEvent e);
}
