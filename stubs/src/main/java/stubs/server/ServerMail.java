// Stand-in for the game server's mail service and messenger: users and roles by category in
// memory; mails "sent" are logged to the console and kept in sent.
package stubs.server;

import app.game.*;

import java.util.*;

public class ServerMail implements MailService, Messenger {
    private final Map<Category, Object[]> users = new HashMap<>();
    public final List<String> sent = new ArrayList<>();

    public void addUser(Category category, String address, Role role) {
        users.put(category, new Object[] {address, role});
    }

    public RoleList getRoles(PlayerList2 categories) {
        RoleList list = new RoleList();
        categories.forEach(c -> list.add(users.containsKey(c) ? (Role) users.get(c)[1] : new Role()));
        return list;
    }

    public UserList getUsers(PlayerList2 categories) {
        UserList list = new UserList();
        categories.forEach(c -> list.add(users.containsKey(c) ? users.get(c)[0] : null));
        return list;
    }

    public void send(Category category, Object user, String subject, String text) {
        String mail = "To " + user + " (" + category.getName() + "): " + subject + "\n" + text;
        System.out.println("[mail] " + mail);
        sent.add(mail);
    }
}
