/*
 * Holds a version text, which toString returns unchanged.
 */
package game;

/**
 * A version number.
 */
public final class Version {

	private final String text;

	public Version(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
