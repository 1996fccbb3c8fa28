package app.game;

import java.util.ArrayList;

/**
 * The standings of the teams.
 */
public class TeamList extends ArrayList<Team> {
}
