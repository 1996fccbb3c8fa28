// Stand-in for the install4j installer that runs the scripts (the installer builder is not served
// by any registry): a short example holding the variables that a script reads.
package com.install4j.runtime.installer.helper;

import com.install4j.api.context.InstallerContext;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs an installer script: {@code ScriptRunner <script class> [name=value ...]} builds the
 * context from the arguments, calls the script with it and no action or screen, and prints the
 * result.
 */
public final class ScriptRunner implements InstallerContext {

    private final Map<String, Object> variables = new HashMap<>();

    /**
     * A context holding the {@code name=value} assignments.
     */
    public ScriptRunner(String... assignments) {
        for (String assignment : assignments) {
            int split = assignment.indexOf('=');
            variables.put(assignment.substring(0, split), assignment.substring(split + 1));
        }
    }

    @Override
    public Object getVariable(String name) {
        return variables.get(name);
    }

    @Override
    public boolean getBooleanVariable(String name) {
        return Boolean.parseBoolean(String.valueOf(variables.get(name)));
    }

    public static void main(String[] args) throws Exception {
        Script script = (Script)Class.forName(args[0]).getDeclaredConstructor().newInstance();
        String[] assignments = Arrays.copyOfRange(args, 1, args.length);
        System.out.println(script.evaluate(new Object[] {new ScriptRunner(assignments), null}));
    }
}
