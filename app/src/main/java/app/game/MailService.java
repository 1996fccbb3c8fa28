package app.game;

/**
 * The server's user directory: the role and the user of each category, in the given order.
 */
public interface MailService {

    RoleList getRoles(PlayerList2 categories);

    UserList getUsers(PlayerList2 categories);
}
