package app.game;

import java.util.ArrayList;

/**
 * List of events ({@link Event}).
 */
public class EventList extends ArrayList {
}
