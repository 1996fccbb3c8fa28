// Stand-in for install4j's InstallerScreen (the installer builder is not served by any registry):
// only the type that the installer scripts name.
package com.install4j.api.screens;

/**
 * A screen of the installer; the scripts only receive it.
 */
public interface InstallerScreen {
}
