package app.game;

import java.io.Serializable;

/**
 * The provinces, their names and the water nodes of a map. Names and provinces are parallel lists.
 */
public class MapRegions implements Serializable {

	/** The province names. */
	private final StringList names = new StringList();
	/** The provinces. */
	private final ProvinceList provinces = new ProvinceList();
	/** The water nodes. */
	private final WaterNodeList waterNodes = new WaterNodeList();

	/** @return the province names */
	public StringList getNames() {
		return names;
	}

	/** @return the provinces */
	public ProvinceList getProvinces() {
		return provinces;
	}

	/** @return the water nodes */
	public WaterNodeList getWaterNodes() {
		return waterNodes;
	}
}
