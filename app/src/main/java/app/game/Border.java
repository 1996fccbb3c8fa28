package app.game;

import java.io.Serializable;

/**
 * The border line drawn between two neighbouring provinces.
 */
public class Border implements Serializable {

	/** The points of the border. */
	private Polyline points;

	/** @return the points of the border */
	public Polyline getPoints() {
		return points;
	}

	/** @param points the points of the border */
	public void setPoints(Polyline points) {
		this.points = points;
	}
}
