/*
 * Condition script for an install action: evaluate takes the context from slot 0 and the action
 * from slot 1, and boxes the answer from eval, which reports whether no response file variable is
 * set.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_23 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean eval(com.install4j.api.context.InstallerContext context, InstallAction _i4jActionParam) throws Exception {
        
        // A null value means sys.responseFile is unset, so the condition holds; any non-null value
        // gives false.
        if (context.getVariable("sys.responseFile") == null) {
            return true;
        } else {
            return false;
        }
    }

    protected Object evaluate(Object[] _i4jVars) throws Exception {
        return PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) _i4jVars[0], (InstallAction) _i4jVars[1]));
    }
}
