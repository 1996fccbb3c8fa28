// Stand-in for install4j's InstallAction (the installer builder is not served by any registry):
// only the type that the installer scripts name.
package com.install4j.api.actions;

/**
 * An action of the installer; the scripts only receive it.
 */
public interface InstallAction {
}
