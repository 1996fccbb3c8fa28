/*
 * Condition script for an installer screen: evaluate boxes eval's result, which is true until the
 * update installation has been confirmed.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.api.screens.InstallerScreen;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_24 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean eval(com.install4j.api.context.InstallerContext context, InstallerScreen _i4jScreenParam) throws Exception {
        return !context.getBooleanVariable("sys.confirmedUpdateInstallation");
    }

    /**
     * The caller must put the context in slot 0 and the screen in slot 1; a wrong type in either
     * slot throws ClassCastException.
     */
    protected Object evaluate(Object[] _i4jVars) throws Exception {
        return PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) _i4jVars[0], (InstallerScreen) _i4jVars[1]));
    }
}
