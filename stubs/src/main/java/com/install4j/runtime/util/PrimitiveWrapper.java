// Stand-in for install4j's PrimitiveWrapper (the installer builder is not served by any registry):
// only the member that the installer scripts call.
package com.install4j.runtime.util;

/**
 * Boxes the scripts' results.
 */
public final class PrimitiveWrapper {

    private PrimitiveWrapper() {
    }

    public static Object wrap(boolean value) {
        return Boolean.valueOf(value);
    }
}
