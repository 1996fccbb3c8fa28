package app.game;

import java.util.EventObject;

/**
 * Tells that a petition, the party asking to join the clan, was chosen in a PetitionView.
 */
public class PetitionEvent extends EventObject {

    private final Party petition;

    public PetitionEvent(PetitionView source, Party petition) {
        super(source);
        this.petition = petition;
    }

    public Party getPetition() {
        return petition;
    }
}
