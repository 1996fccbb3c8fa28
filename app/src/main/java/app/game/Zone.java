package app.game;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A zone of the map: a set of provinces, by index.
 */
public class Zone implements Serializable {

	/** The indices of the member provinces. */
	private final List provinceIndices = new ArrayList();

	/** @return the indices of the member provinces */
	public List getProvinceIndices() {
		return provinceIndices;
	}
}
