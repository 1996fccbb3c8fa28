package app.game;

import java.io.Serializable;

/**
 * A map of the map editor, saved as a whole by Java serialization.
 */
public class MapModel implements Serializable {

	/** The parts of the map. */
	private final MapRegions regions = new MapRegions();
	private final MapShapes shapes = new MapShapes();
	private final ScenarioList scenarios = new ScenarioList();
	private final ZoneList zones = new ZoneList();

	/** Creates an empty map with one scenario of two players and one zone. */
	public MapModel() {
		scenarios.add(new Scenario(2));
		zones.add(new Zone());
	}

	/** @return the provinces, names and water nodes */
	public MapRegions getRegions() {
		return regions;
	}

	/** @return the geometry */
	public MapShapes getShapes() {
		return shapes;
	}

	/** @return the scenarios */
	public ScenarioList getScenarios() {
		return scenarios;
	}

	/** @return the zones */
	public ZoneList getZones() {
		return zones;
	}
}
