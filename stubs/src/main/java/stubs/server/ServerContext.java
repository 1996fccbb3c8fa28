// Stand-in for the game server's per-game context (app.game.GameContext): it keeps one game's
// data in memory and hands out the server's services (mail, score stores 1-3, ratings, journal 1
// and forum channel 1). A due turn end handed to handle(..) runs GameProcessor.processTurnEnd.
package stubs.server;

import app.game.*;
import com.noblemaster.lib.data.score.control.ScoreStore;

import java.util.*;

public class ServerContext implements GameContext {
    public final GameInfo info = new GameInfo();
    public final Map<Integer, MessageList> messages = new TreeMap<>();
    public final Map<Category, TurnRecord> records = new LinkedHashMap<>();
    public final Map<Category, PendingGame> orders = new LinkedHashMap<>();
    public final Map<Long, ScoreStore> scores = new HashMap<>();
    public final MemoryRatingStore ratings = new MemoryRatingStore();
    public final ServerMail mail = new ServerMail();
    public final ServerBoard board = new ServerBoard();
    public final List<RatingUpdate> updates = new ArrayList<>();
    public String map, type, description;
    /** The game's next turn end, or null. */
    public Event next;
    private Game game;

    public ServerContext(String name) {
        info.setName(name);
        for (long id = 1; id <= 3; id++) {
            scores.put(id, new MemoryScoreStore());
        }
    }

    public void addGameInfo(String map, String type, String description, String record) {
        this.map = map;
        this.type = type;
        this.description = description;
        info.setText(record);
    }

    public void setTurnRecord(String key, TurnRecord record) {
        info.setLeadingText(key);
        info.setTurnRecord(record);
    }

    public GameInfo getInfo() { return info; }

    public PlayerList2 queryPlayers(TurnRecord filter, TurnRecord filter2) {
        PlayerList2 list = new PlayerList2();
        records.forEach((c, r) -> { if (r.equals(filter) || r.equals(filter2)) list.add(c); });
        return list;
    }

    public void submit(Category category, Object orders) { this.orders.put(category, (PendingGame) orders); }

    public TurnRecord getRecord(Category category) { return records.getOrDefault(category, new TurnRecord()); }

    public void setRecord(Category category, TurnRecord record) { records.put(category, record); }

    public void resetCategory(Category category) { orders.remove(category); }

    public void addEvent(Event event) { next = event; }

    public Game getGame() { return game; }

    public void setGame(Game game) { this.game = game; }

    /** A copy, so a failed turn end leaves the stored messages as they were. */
    public MessageList getMessages(int turn) { return messages.containsKey(turn) ? (MessageList) messages.get(turn).clone() : null; }

    public void setMessages(int turn, MessageList list) { messages.put(turn, list); }

    public MailService getMailService() { return mail; }

    public Messenger getMessenger() { return mail; }

    public Map<Category, PendingGame> getPendingGames() { return orders; }

    public ScoreStore getScores(long id) { return scores.get(id); }

    public RatingStore getRatings(long id) { return id == 1 ? ratings : null; }

    public Journal getJournal(int id) { return id == 1 ? board : null; }

    public Channel getChannel(int id) { return id == 1 ? board : null; }

    public void addRatingUpdate(RatingUpdate update) { updates.add(update); }

    public void flush() {
        // all data is held in memory already
    }

    public void removeTurn(int turn) {
        messages.remove(turn);
        orders.clear();
    }

    public void handle(GameEvent event) {
        try {
            GameProcessor.processTurnEnd(this);
        } catch (GameException2 e) {
            throw new IllegalStateException(e);
        }
    }
}
