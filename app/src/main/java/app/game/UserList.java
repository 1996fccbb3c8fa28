package app.game;

import java.util.ArrayList;

/**
 * Users, as the mail service gives them to the messenger.
 */
public class UserList extends ArrayList {
}
