package app.game;

import java.util.ArrayList;

/**
 * A list of scenarios ({@link Scenario}).
 */
public class ScenarioList extends ArrayList {
}
