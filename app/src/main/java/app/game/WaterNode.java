package app.game;

import java.io.Serializable;

/**
 * A node of the sea, linked to other water nodes.
 */
public class WaterNode implements Serializable {

	/** The linked water nodes. */
	private WaterNodeList neighbors;

	/** @return the linked water nodes */
	public WaterNodeList getNeighbors() {
		return neighbors;
	}

	/** @param neighbors the linked water nodes */
	public void setNeighbors(WaterNodeList neighbors) {
		this.neighbors = neighbors;
	}
}
