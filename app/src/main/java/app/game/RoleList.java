package app.game;

import java.util.ArrayList;

/**
 * Users' roles.
 */
public class RoleList extends ArrayList<Role> {
}
