package app.game;

/**
 * The settings of a session: server, user, password and the game info of its last entry.
 */
public class SessionConfig {

    private final String server, user, password;
    GameInfo gameInfo;

    public SessionConfig(String server, String user, String password) {
        this.server = server;
        this.user = user;
        this.password = password;
    }

    public String getServer() {
        return server;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }
}
