package app.game;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The geometry of a map: province centres and outlines, water points (parallel to the lists of
 * {@link MapRegions}) and the borders between pairs of provinces.
 */
public class MapShapes implements Serializable {

	/** Centres ({@link MapPoint}), outlines ({@link Polyline}) and water points ({@link MapPoint}). */
	private final List centers = new ArrayList(), outlines = new ArrayList(), waterPoints = new ArrayList();
	/** Borders by province pair. */
	private final Map borders = new HashMap();

	/** @return the province centres */
	public List getCenters() {
		return centers;
	}

	/** @return the province outlines */
	public List getOutlines() {
		return outlines;
	}

	/** @return the water points */
	public List getWaterPoints() {
		return waterPoints;
	}

	/**
	 * @param first a province index
	 * @param second another province index
	 * @return the border between the two provinces, in either order, or null
	 */
	public Border getBorder(int first, int second) {
		return (Border) borders.get(key(first, second));
	}

	/**
	 * Sets the border between two provinces.
	 * @param first a province index
	 * @param second another province index
	 * @param border the border
	 */
	public void setBorder(int first, int second, Border border) {
		borders.put(key(first, second), border);
	}

	/**
	 * Removes the border between two provinces.
	 * @param first a province index
	 * @param second another province index
	 */
	public void removeBorder(int first, int second) {
		borders.remove(key(first, second));
	}

	/** Both orders of a pair give one key. */
	private static Long key(int first, int second) {
		return Long.valueOf(Math.min(first, second) * 1000000L + Math.max(first, second));
	}
}
