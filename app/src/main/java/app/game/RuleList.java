package app.game;

import java.util.ArrayList;

/**
 * The rules of a game.
 */
public class RuleList extends ArrayList<Rule> {
}
