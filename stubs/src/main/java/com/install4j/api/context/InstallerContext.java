// Stand-in for install4j's InstallerContext (the installer builder is not served by any registry):
// only the members that the installer scripts call.
package com.install4j.api.context;

/**
 * The installer's variables, as the scripts read them.
 */
public interface InstallerContext {

    /**
     * The variable's value, null when it is unset.
     */
    Object getVariable(String name);

    /**
     * True when the variable is {@code true} or the text "true".
     */
    boolean getBooleanVariable(String name);
}
