package app.game;

import com.noblemaster.lib.data.score.control.ScoreStore;

import java.util.Map;

/**
 * The game server's context of one game: its stored game, info, records, orders and messages,
 * and the server's services. The server hands it in.
 */
public interface GameContext {

    /**
     * Stores the game's map, type name, description and record (RecordCodec.formatRecord).
     */
    void addGameInfo(String map, String type, String description, String record);

    /**
     * Stores the current turn's key ("turn;nextTurn") and flags in the game info.
     */
    void setTurnRecord(String key, TurnRecord record);

    GameInfo getInfo();

    /**
     * The categories whose record equals one of the two filters.
     */
    PlayerList2 queryPlayers(TurnRecord filter, TurnRecord filter2);

    /**
     * Stores a category's orders for this turn (a PendingGame).
     */
    void submit(Category category, Object orders);

    TurnRecord getRecord(Category category);

    void setRecord(Category category, TurnRecord record);

    /**
     * Drops a category's orders of this turn.
     */
    void resetCategory(Category category);

    /**
     * Schedules the game's next turn end at the event's time (ms; 0 at once); null cancels it.
     */
    void addEvent(Event event);

    Game getGame();

    void setGame(Game game);

    MessageList getMessages(int turn);

    void setMessages(int turn, MessageList messages);

    MailService getMailService();

    Messenger getMessenger();

    /**
     * The submitted orders by category.
     */
    Map<Category, PendingGame> getPendingGames();

    ScoreStore getScores(long id);

    RatingStore getRatings(long id);

    Journal getJournal(int id);

    Channel getChannel(int id);

    void addRatingUpdate(RatingUpdate update);

    void flush();

    /**
     * Drops the messages and orders of the turn.
     */
    void removeTurn(int turn);

    /**
     * Handles an event of the server, such as a due turn end.
     */
    void handle(GameEvent event);
}
