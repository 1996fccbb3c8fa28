package stubs.server;

import app.game.*;
import com.noblemaster.lib.data.score.control.ScoreException;
import com.noblemaster.lib.data.score.control.ScoreStore;
import org.junit.jupiter.api.Test;

import java.util.*;

import static org.junit.jupiter.api.Assertions.*;

class GameServerTest {
    final ServerContext ctx = new ServerContext("G");

    /** A rated Standard game "G": parties p0, p1, ... with the given province counts. */
    static Game game(int... provinces) {
        Game game = new Game();
        game.setName("G");
        StandardVictory victory = new StandardVictory();
        game.setType(new GameType(victory, 0));
        game.getRules().add(victory);
        game.getSettings().setTurnConstraint(new TurnConstraint(86400));
        game.getSettings().setDescription("");
        for (int i = 0; i < provinces.length; i++) {
            Party party = new Party();
            party.setName("p" + i);
            party.setCategory(c(i));
            game.getPlayers().add(party);
            for (int j = 0; j < provinces[i]; j++) {
                Unit unit = new Unit();
                unit.setOwner(party);
                game.getUnits().add(unit);
            }
        }
        return game;
    }

    static Category c(int i) {
        return new Category("p" + i);
    }

    static Party p(Game game, int i) {
        return game.getPlayers().get(i);
    }

    /** Starts the game and submits p0's order taking the provinces. */
    void startAndTake(Game game, int... provinces) {
        GameProcessor.writeGameInfo(ctx, game);
        GameProcessor.startGame(ctx, game);
        PendingGame orders = new PendingGame();
        orders.add(new CaptureOrder(c(0), provinces));
        GameProcessor.submitTurn(ctx, c(0), orders);
    }

    @Test
    void writeGameInfoStoresTheRecords() {
        Game g = game(1, 1);
        g.setId(7);
        g.getSettings().setMap("Isles");
        g.getSettings().setDescription("x".repeat(300));
        g.getSettings().setUpdateEarly(true);
        g.getSettings().setNextTurn(new Event(99));
        GameProcessor.writeGameInfo(ctx, g);
        assertEquals("Isles", ctx.map);
        assertEquals("Standard (Default)", ctx.type);
        assertEquals(255, ctx.description.length());
        assertEquals("2;86400;1;7", ctx.info.getText());
        assertEquals("0;99", ctx.info.getLeadingText());
    }

    @Test
    void submitTurnStoresOrdersAndEndsARealTimeTurnWhenTheLastPlayerSubmits() {
        Game g = game(1, 1);
        g.getSettings().setUpdateEarly(true);
        GameProcessor.writeGameInfo(ctx, g);
        GameProcessor.setPlayerReady(ctx, c(0));
        GameProcessor.setPlayerReady(ctx, c(1));
        PendingGame orders = new PendingGame();
        GameProcessor.submitTurn(ctx, c(0), orders);
        assertSame(orders, ctx.orders.get(c(0)));
        assertFalse(ctx.records.get(c(0)).isFlagSet(RecordCodec.FLAG_READY));
        assertNull(ctx.next);
        GameProcessor.submitTurn(ctx, c(1), new PendingGame());
        assertEquals(0, ctx.next.getAmount());
    }

    @Test
    void setPlayerReadyDropsTheOrdersAndSetsTheFlag() {
        ctx.orders.put(c(0), new PendingGame());
        GameProcessor.setPlayerReady(ctx, c(0));
        assertFalse(ctx.orders.containsKey(c(0)));
        assertTrue(ctx.records.get(c(0)).isFlagSet(RecordCodec.FLAG_READY));
    }

    @Test
    void startGameSetsUpTeamsVisibilityPartiesMoneyAndMails() {
        Game g = game(1, 1, 1, 1, 0);
        g.getUnits().add(new Unit());
        p(g, 3).setCategory(null);
        p(g, 0).getDiplomacy().setRelation(p(g, 3), Relation.ALLIANCE);
        p(g, 3).getDiplomacy().setRelation(p(g, 0), Relation.ALLIANCE);
        GameSettings s = g.getSettings();
        s.setTeamPlay(true);
        s.setSeeAll(true);
        s.setLateJoinable(false);
        s.setRandomFill(true);
        s.setFixedMoney(0);
        p(g, 0).setGold(50);
        ctx.mail.addUser(c(0), "a@x", new Role(Permission.EMAIL, Permission.EMAIL_GAME_START));
        ctx.mail.addUser(c(1), "b@x", new Role(Permission.EMAIL));
        GameProcessor.writeGameInfo(ctx, g);
        GameProcessor.startGame(ctx, g);
        Game started = ctx.getGame();
        assertEquals(0, g.getTurn());
        assertEquals(1, started.getTurn());
        assertEquals(4, started.getPlayers().size());
        assertTrue(p(started, 0).getDiplomacy().getParties().isEmpty());
        assertEquals(2, started.getSlots().size());
        assertEquals("Team A", p(started, 2).getSlot().getTeam());
        assertEquals("Team B", p(started, 1).getSlot().getTeam());
        for (Unit unit : started.getUnits()) {
            assertTrue(unit.getOwner() != null && unit.isVisibleTo(p(started, 1)));
        }
        assertEquals(0, p(started, 0).getGold());
        assertEquals(4, ctx.getMessages(1).size());
        assertTrue(ctx.next.getAmount() > System.currentTimeMillis());
        assertEquals("1;" + ctx.next.getAmount(), ctx.info.getLeadingText());
        assertEquals(1, ctx.mail.sent.size());
        assertTrue(ctx.mail.sent.get(0).startsWith("To a@x (p0): Start of G"));
        GameProcessor.startGame(ctx, started);
        assertSame(started, ctx.getGame());
    }

    @Test
    void startGameLetsDeclareWarOverrideNoMessaging() {
        Game g = game(1, 1, 1);
        p(g, 0).getDiplomacy().setRelation(p(g, 1), Relation.ALLIANCE);
        g.getSettings().setNoMessaging(true);
        GameProcessor.startGame(ctx, g);
        assertTrue(ctx.getGame().getSettings().isNoDiplomacy());
        assertTrue(p(ctx.getGame(), 0).getDiplomacy().getParties().isEmpty());
        g.getSettings().setDeclareWar(true);
        GameProcessor.startGame(ctx, g);
        GameSettings s = ctx.getGame().getSettings();
        assertFalse(s.isNoDiplomacy() || s.isNoMessaging());
        assertEquals(2, p(ctx.getGame(), 0).getDiplomacy().getPartiesWith(Relation.AT_PEACE).size());
    }

    @Test
    void processTurnEndOfAWonGameRatesAnnouncesAndMails() throws GameException2 {
        Game g = game(3, 3);
        p(g, 1).setWaiting(true);
        Role all = new Role(Permission.values());
        ctx.mail.addUser(c(0), "a@x", all);
        ctx.mail.addUser(c(1), "b@x", all);
        Rating best = new Rating();
        best.setCategory(c(0));
        best.setType(ctx.ratings.getType(1));
        best.setValue(2000);
        ctx.ratings.add(best);
        startAndTake(g, 3, 4);
        GameProcessor.processTurnEnd(ctx);
        Game next = ctx.getGame();
        assertEquals(2, next.getTurn());
        assertTrue(ctx.info.getTurnRecord().isFlagSet(RecordCodec.GAME_FINISHED));
        assertNull(ctx.next);
        for (long id = 1; id <= 2; id++) {
            Scores scores = ((MemoryScoreStore) ctx.getScores(id)).all;
            assertEquals(916, scores.getResult(c(0)).getRating(), 1e-9);
            assertEquals(884, scores.getResult(c(1)).getRating(), 1e-9);
        }
        // no earlier result: the deltas count from 900
        assertEquals(16, p(next, 0).getScoreDelta(), 1e-9);
        assertEquals(-16, p(next, 1).getRatingDelta(), 1e-9);
        assertEquals(2000, best.getValue());
        assertEquals(884, ctx.ratings.getRating(c(1), ctx.ratings.getType(1)).getValue(), 1e-9);
        assertEquals(List.of("[journal] Journal entry 1: p0", "[forum] Game G won by: p0\np0"), ctx.board.posts);
        assertEquals(1, ctx.updates.size());
        assertFalse(ctx.records.get(c(1)).isFlagSet(RecordCodec.FLAG_SET));
        assertEquals(3, ctx.mail.sent.size());
        assertTrue(ctx.mail.sent.get(2).startsWith("To b@x (p1): Turn 2 for G"));
    }

    @Test
    void aGameWonAtItsTurnLimitIsNotRunAgain() throws GameException2 {
        Game g = game(3, 3);
        g.setType(new GameType((VictoryCondition) g.getRules().get(0), 2));
        startAndTake(g);
        GameProcessor.processTurnEnd(ctx);
        GameProcessor.processTurnEnd(ctx);
        assertEquals(1, ctx.updates.size());
    }

    @Test
    void processTurnEndAppliesTheLastTurnsChangesToTheStoredGame() throws GameException2 {
        startAndTake(game(5, 5, 5, 5), 5);
        GameProcessor.processTurnEnd(ctx);
        PendingGame orders = new PendingGame();
        orders.add(new CaptureOrder(c(0), 6));
        GameProcessor.submitTurn(ctx, c(0), orders);
        GameProcessor.processTurnEnd(ctx);
        assertEquals(6, ctx.getGame().getProvinces(p(ctx.getGame(), 0)).size());
        MessageList messages = ctx.getMessages(3);
        assertTrue(((Message) messages.get(messages.size() - 2)).getText().contains("p0: 7 provinces"));
    }

    @Test
    void processTurnEndOfATeamGameWritesKranRatingsToStore3() throws GameException2 {
        Game g = game(1, 3, 2);
        g.getSettings().setTeamPlay(true);
        startAndTake(g, 1);
        GameProcessor.processTurnEnd(ctx);
        Scores team = ((MemoryScoreStore) ctx.getScores(3)).all;
        assertEquals(916, team.getResult(c(2)).getRating(), 1e-9);
        assertEquals(884, team.getResult(c(1)).getRating(), 1e-9);
        assertEquals(908, ((MemoryScoreStore) ctx.getScores(1)).all.getResult(c(0)).getRating(), 1e-9);
        assertTrue(((MemoryScoreStore) ctx.getScores(2)).all.isEmpty());
        assertEquals("team", ctx.ratings.all.get(0).getType().getName());
    }

    @Test
    void aFailingScoreStoreRaisesGameException2AndKeepsTheTurn() {
        ctx.scores.put(1L, new ScoreStore() {
            public Scores getScores(PlayerList2 categories) {
                return new Scores();
            }

            public void setScores(Scores scores) throws ScoreException {
                throw new ScoreException("down");
            }
        });
        startAndTake(game(3, 3), 3, 4);
        assertThrows(GameException2.class, () -> GameProcessor.processTurnEnd(ctx));
        assertEquals(1, ctx.getGame().getTurn());
        assertEquals(2, ctx.getMessages(1).size());
    }

    @Test
    void turnOrderPutsSmallerSidesFirstThenKeepsTheListOrder() {
        Game g = game(0, 0, 0);
        PendingGame actions = new PendingGame();
        for (int i : new int[] {2, 0, 1, 0}) {
            actions.add(new CaptureOrder(c(i)));
        }
        Collections.sort(actions, new TurnOrder(g, Arrays.asList(2, 1, 2), g.getPlayers()));
        assertEquals(List.of(c(1), c(0), c(0), c(2)), actions.stream().map(PendingAction::getCategory).toList());
    }

    @Test
    void gameControllerForwardsEventsToTheContext() {
        GameProcessor.startGame(ctx, game(3, 3));
        new GameController(ctx).getEventHandler().forwardEvent(new GameEvent(this));
        assertEquals(2, ctx.getGame().getTurn());
        assertNotNull(ctx.next);
    }
}
