/*
 * Calls two installer condition scripts the way ScriptRunner.main does, with a ScriptRunner
 * holding the variables in slot 0 and null in slot 1, and checks the boolean each returns.
 */
import static org.junit.jupiter.api.Assertions.*;

import com.install4j.runtime.installer.helper.ScriptRunner;

import org.junit.jupiter.api.Test;

/** Runs the installer scripts with a stand-in context, as the installer calls them. */
class InstallerScriptTest {

    @Test
    void script23IsTrueWhileNoResponseFile() throws Exception {
        I4jScript_Internal_23 script = new I4jScript_Internal_23();
        assertEquals(true, script.evaluate(new Object[] {new ScriptRunner(), null}));
        assertEquals(false, script.evaluate(new Object[] {new ScriptRunner("sys.responseFile=/tmp/response.varfile"), null}));
    }

    @Test
    void script24IsTrueUntilUpdateConfirmed() throws Exception {
        I4jScript_Internal_24 script = new I4jScript_Internal_24();
        assertEquals(true, script.evaluate(new Object[] {new ScriptRunner("sys.confirmedUpdateInstallation=false"), null}));
        assertEquals(false, script.evaluate(new Object[] {new ScriptRunner("sys.confirmedUpdateInstallation=true"), null}));
    }

    @Test
    void contextOutOfSlotZeroThrows() {
        // With the slots swapped the script must fail with a ClassCastException, so the context is
        // accepted only in slot 0.
        assertThrows(ClassCastException.class, () -> new I4jScript_Internal_23().evaluate(new Object[] {null, new ScriptRunner()}));
    }
}
