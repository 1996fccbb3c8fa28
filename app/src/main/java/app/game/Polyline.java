package app.game;

import java.awt.geom.Line2D;
import java.util.ArrayList;

/**
 * A line of {@link MapPoint}s: a province outline, a border or a line being drawn.
 */
public class Polyline extends ArrayList {

	/** Creates an empty line. */
	public Polyline() {
	}

	/**
	 * Creates a copy of a line.
	 * @param line the line to copy
	 */
	public Polyline(Polyline line) {
		super(line);
	}

	/**
	 * @return the area enclosed when the last point is joined to the first
	 */
	public double getArea() {
		double sum = 0;
		for (int i = 0; i < size(); i++) {
			MapPoint a = (MapPoint) get(i);
			MapPoint b = (MapPoint) get((i + 1) % size());
			sum += (double) a.x * b.y - (double) b.x * a.y;
		}
		return Math.abs(sum) / 2;
	}

	/**
	 * @return the mean of the points
	 */
	public MapPoint getCenter() {
		long x = 0;
		long y = 0;
		for (Object point : this) {
			x += ((MapPoint) point).x;
			y += ((MapPoint) point).y;
		}
		return new MapPoint((int) (x / size()), (int) (y / size()));
	}

	/**
	 * @param x the x-coordinate
	 * @param y the y-coordinate
	 * @return the distance from the position to the nearest segment of the line
	 */
	public double distanceFrom(int x, int y) {
		double nearest = Double.MAX_VALUE;
		for (int i = 0; i + 1 < size(); i++) {
			MapPoint a = (MapPoint) get(i);
			MapPoint b = (MapPoint) get(i + 1);
			nearest = Math.min(nearest, Line2D.ptSegDist(a.x, a.y, b.x, b.y, x, y));
		}
		return nearest;
	}
}
