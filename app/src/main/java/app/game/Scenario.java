package app.game;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A start of the game on the map: its players with their capitals, and for each province its
 * owner (-1 for none), garrison, buildings and population.
 */
public class Scenario implements Serializable {

	/** Player names and capitals (province index or -1), by player. */
	private final List players = new ArrayList(), capitals = new ArrayList();
	/** Values by province. */
	private final List owners = new ArrayList(), garrisons = new ArrayList(), fortressFlags = new ArrayList(),
			templeFlags = new ArrayList(), harborFlags = new ArrayList(), populations = new ArrayList(),
			maxPopulations = new ArrayList();

	/**
	 * Creates a scenario of numbered players without capitals.
	 * @param playerCount the number of players
	 */
	public Scenario(int playerCount) {
		for (int i = 0; i < playerCount; i++) {
			players.add(Messages.get("label.PlayerNumber[i18n]: Player {0}", i + 1));
			capitals.add(Integer.valueOf(-1));
		}
	}

	/** @return the player names */
	public List getPlayers() {
		return players;
	}

	/** @return the capital of each player, -1 for none */
	public List getCapitals() {
		return capitals;
	}

	/** @return the owner of each province, -1 for none */
	public List getOwners() {
		return owners;
	}

	/** @return the garrison of each province */
	public List getGarrisons() {
		return garrisons;
	}

	/** @return whether each province has a fortress */
	public List getFortressFlags() {
		return fortressFlags;
	}

	/** @return whether each province has a temple */
	public List getTempleFlags() {
		return templeFlags;
	}

	/** @return whether each province has a harbour */
	public List getHarborFlags() {
		return harborFlags;
	}

	/** @return the population of each province */
	public List getPopulations() {
		return populations;
	}

	/** @return the maximum population of each province */
	public List getMaxPopulations() {
		return maxPopulations;
	}
}
