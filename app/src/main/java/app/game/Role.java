package app.game;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

/**
 * A user's role on the server and what it permits.
 */
public class Role {

    private final Set<Permission> permissions = EnumSet.noneOf(Permission.class);

    public Role(Permission... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
    }

    public Set<Permission> getPermissions() {
        return permissions;
    }
}
