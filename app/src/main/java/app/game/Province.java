package app.game;

import java.io.Serializable;

/**
 * A province of the map with its links to neighbouring provinces and water.
 */
public class Province implements Serializable {

	/** The linked provinces. */
	private ProvinceList neighbors;
	/** The linked water nodes. */
	private WaterNodeList waterNodes;

	/** @return the linked provinces */
	public ProvinceList getNeighbors() {
		return neighbors;
	}

	/** @param neighbors the linked provinces */
	public void setNeighbors(ProvinceList neighbors) {
		this.neighbors = neighbors;
	}

	/** @return the linked water nodes */
	public WaterNodeList getWaterNodes() {
		return waterNodes;
	}

	/** @param waterNodes the linked water nodes */
	public void setWaterNodes(WaterNodeList waterNodes) {
		this.waterNodes = waterNodes;
	}
}
