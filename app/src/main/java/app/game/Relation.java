package app.game;

/**
 * A relation of one party to another: VASSAL_SLAVE is set to a vassal, VASSAL_MASTER to the liege.
 */
public enum Relation {
    AT_PEACE, ALLIANCE, VASSAL_SLAVE, VASSAL_MASTER
}
