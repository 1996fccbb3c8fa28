package app.game;

import java.io.Serializable;

/**
 * A point of the map, in pixels of the editor's map panel.
 */
public class MapPoint implements Serializable {

	/** The coordinates. */
	public final int x, y;

	/**
	 * Creates a point.
	 * @param x the x-coordinate
	 * @param y the y-coordinate
	 */
	public MapPoint(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * @param point another point
	 * @return the rounded distance to the point
	 */
	public int distance(MapPoint point) {
		return distanceTo(point.x, point.y);
	}

	/**
	 * @param x the x-coordinate
	 * @param y the y-coordinate
	 * @return the rounded distance to the position
	 */
	public int distanceTo(int x, int y) {
		return (int) Math.round(Math.hypot(x - this.x, y - this.y));
	}

	/**
	 * @param point the end point
	 * @return the straight line from this point to the given one
	 */
	public Polyline segmentTo(MapPoint point) {
		Polyline segment = new Polyline();
		segment.add(this);
		segment.add(point);
		return segment;
	}
}
