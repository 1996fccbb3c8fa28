package game;

import com.fentador.desktop.AppVersion;

/**
 * The version of the game data, which ships with this release.
 */
public final class Meta {

	public static final Version version = AppVersion.getVersion();

	private Meta() {
	}
}
