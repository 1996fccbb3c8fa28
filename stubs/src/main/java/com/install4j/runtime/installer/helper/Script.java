// Stand-in for install4j's Script base class (the installer builder is not served by any
// registry): only the member that the installer scripts override.
package com.install4j.runtime.installer.helper;

import java.io.Serializable;

/**
 * A script compiled into the installer; the installer calls {@link #evaluate} with its arguments.
 */
public abstract class Script implements Serializable {

    private static final long serialVersionUID = 1L;

    protected abstract Object evaluate(Object[] vars) throws Exception;
}
