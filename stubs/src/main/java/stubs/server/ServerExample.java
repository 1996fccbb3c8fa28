// Example of the game server's part (stand-in for the server): sets up a small game, starts it,
// lets the players submit orders, ends turns until the game is won and prints what was stored.
package stubs.server;

import app.game.*;

public class ServerExample {

    public static void main(String[] args) {
        Game game = new Game();
        game.setId(42);
        game.setName("Example");
        StandardVictory victory = new StandardVictory();
        game.setType(new GameType(victory, 10));
        game.getRules().add(victory);
        GameSettings settings = game.getSettings();
        settings.setMap("Isles");
        settings.setScenario("Three Kings");
        settings.setDescription("A short example game.");
        settings.setTurnConstraint(new TurnConstraint(86400));
        settings.setUpdateEarly(true);
        settings.setLateJoinable(false);
        settings.setFixedMoney(500);
        ServerContext server = new ServerContext(game.getName());
        Role mails = new Role(Permission.EMAIL, Permission.EMAIL_GAME_START, Permission.EMAIL_TURN_START);
        String[] names = {"alice", "bob", "carol", "rebels"};
        for (int i = 0; i < names.length; i++) {
            Party party = new Party();
            party.setName(names[i]);
            if (i < 3) {
                party.setCategory(new Category(names[i]));
                server.mail.addUser(party.getCategory(), names[i] + "@example.org", i < 2 ? mails : new Role());
            }
            party.setWaiting(i == 1);
            game.getPlayers().add(party);
            for (int j = 0; j < 3; j++) {
                Unit unit = new Unit();
                unit.setOwner(party);
                unit.setStrength(10 + j);
                game.getUnits().add(unit);
            }
        }
        System.out.println(GameProcessor.buildInviteMessage(new Category("alice"), "Realm", game.getName(), null, game));
        System.out.println("Options: " + GameProcessor.describeOptions(game));
        GameProcessor.writeGameInfo(server, game);
        GameProcessor.startGame(server, game);
        EventHandler events = new GameController(server).getEventHandler();
        int[][][] orders = {{{3}, {}, {6}}, {{4, 5, 6, 9}, {7}, {}}};
        for (int[][] turn : orders) {
            print(server);
            for (int i = 0; i < turn.length; i++) {
                Category category = new Category(names[i]);
                GameProcessor.setPlayerReady(server, category);
                PendingGame actions = new PendingGame();
                actions.add(new CaptureOrder(category, turn[i]));
                GameProcessor.submitTurn(server, category, actions);
            }
            if (server.next != null && server.next.getAmount() <= System.currentTimeMillis()) {
                events.forwardEvent(new GameEvent(server.next));
            }
        }
        print(server);
        server.scores.forEach((id, store) -> ((MemoryScoreStore) store).all.forEach((c, r) -> System.out.println("Score store " + id + ": " + c.getName() + " " + Math.round(r.getRating()))));
        server.ratings.all.forEach(r -> System.out.println("Best rating (" + r.getType().getName() + "): " + r.getCategory().getName() + " " + Math.round(r.getValue())));
        server.getGame().getPlayers().forEach(p -> System.out.println(p.getName() + ": score delta " + Math.round(p.getScoreDelta()) + ", rating delta " + Math.round(p.getRatingDelta())));
        server.board.posts.forEach(System.out::println);
        System.out.println("Rating updates queued: " + server.updates.size() + ", mails sent: " + server.mail.sent.size());
    }

    private static void print(ServerContext server) {
        Game game = server.getGame();
        System.out.println("== Turn " + game.getTurn() + ": record " + server.info.getText() + ", turn key " + server.info.getLeadingText()
                + ", finished " + server.info.getTurnRecord().isFlagSet(RecordCodec.GAME_FINISHED));
        server.records.forEach((c, r) -> System.out.println("  " + c.getName() + " ready " + r.isFlagSet(RecordCodec.FLAG_READY)));
        for (Object m : server.getMessages(game.getTurn())) {
            Category to = ((Message) m).getCategory();
            if (to == null || to.getName().equals("alice")) {
                System.out.println("  message to " + (to == null ? "all" : "alice") + ": " + ((Message) m).getText().replace("\n", "\n    "));
            }
        }
    }
}
