package app.game;

import com.noblemaster.lib.data.score.control.Elo2;
import com.noblemaster.lib.data.score.control.KranRatingUtil;
import com.noblemaster.lib.data.score.control.ScoreException;
import com.noblemaster.lib.data.score.control.ScoreStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.logging.Logger;

/**
 * Static helpers only; the private constructor prevents instances.
 */
public final class GameProcessor {
    static Logger log = Logger.getLogger("com.fentador.core");
    private GameProcessor() { }

    // *********************************************************************
    // * STATIC Methods.
    // *********************************************************************

    public static void writeGameInfo(GameContext context, Object gameGeneric) {
        // Throws ClassCastException if the argument is not a Game.
        Game game = (Game) gameGeneric;
        String description = game.getSettings().getDescription();
        // The description is cut to 255 characters: a 300-character text keeps its first 255.
        if (description.length() > 255) {
            description = description.substring(0, 255);
        }

        // set special external game information
        context.addGameInfo(game.getSettings().getMap(), game.getType().getName(), description, RecordCodec.formatRecord(game.getId(), game.getPlayers().size(), game.getSettings().getTurnConstraint() == null ? -1 : game.getSettings().getTurnConstraint().getSeconds(), game.getSettings().isUpdateEarly()));

        // save turn record
        TurnRecord record = new TurnRecord();
        // The same three flags are written in startGame and processTurnEnd: all submitted,
        // finished, rated.
        record.setFlag(RecordCodec.GAME_ALL_SUBMITTED, game.getPlayers().allSubmitted());
        record.setFlag(RecordCodec.GAME_FINISHED, game.getType().isFinished());
        record.setFlag(RecordCodec.GAME_RATED, game.getSettings().isRated());
        // The record key combines the turn number and the next turn event.
        context.setTurnRecord(RecordCodec.formatIntAndGold(game.getTurn(), game.getSettings().getNextTurn()), record);
    }

    public static void submitTurn(GameContext context, Category category, Object messagesGeneric) {
        // check if is real-time special
        GameInfo info = context.getInfo();
        // The third flag of the game info marks real-time games.
        boolean isRealTime = RecordCodec.readThirdFlag(info);

        // check first in submitted order
        int submittedOrder = -1;
        if (isRealTime) {
            TurnRecord filterClear = new TurnRecord();
            filterClear.setFlag(RecordCodec.FLAG_READY, true);
            filterClear.setFlag(RecordCodec.FLAG_SET, false);
            TurnRecord filterSet = new TurnRecord();
            filterSet.setFlag(RecordCodec.FLAG_READY, true);
            filterSet.setFlag(RecordCodec.FLAG_SET, true);
            PlayerList2 players = context.queryPlayers(filterClear, filterSet);
            // Count the matching players other than this category, before context.submit and the
            // FLAG_READY change below alter this category's record. With 3 matches including this
            // category the result is 2; with 3 that exclude it, 3. A result of 0 means no other
            // matching player remains, which ends the turn early further down.
            submittedOrder = players.contains(category) ? players.size() - 1 : players.size();
        }

        // save to disk
        context.submit(category, messagesGeneric);

        // update record
        TurnRecord record = context.getRecord(category);
        // Clearing FLAG_READY marks this category as submitted; setPlayerReady and processTurnEnd
        // set it back to true for the next turn.
        record.setFlag(RecordCodec.FLAG_READY, false);
        context.setRecord(category, record);

        // end turn ASAP if there's only the last player missing
        if (isRealTime && !info.getTurnRecord().isFlagSet(RecordCodec.GAME_FINISHED) && submittedOrder == 0) {
            // ending of turn detected
            context.addEvent(new Event());
        }
    }

    /**
     * Data is reset before FLAG_READY is set, so the ready flag never stands next to old turn
     * data.
     */
    public static void setPlayerReady(GameContext context, Category category) {
        // clear data
        context.resetCategory(category);

        // set ready
        TurnRecord record = context.getRecord(category);
        record.setFlag(RecordCodec.FLAG_READY, true);
        context.setRecord(category, record);
    }

    /**
     * Works on a clone, so the caller's game is unchanged. Only a game at turn 0 is set up; since
     * turn 1 is set below, a second call does nothing.
     */
    public static void startGame(GameContext context, Game game) {
        // clone to allow easy editing
        game = game.clone();

        // Only an unstarted game is set up.
        if (game.getTurn() == 0) {
            Random rand = new Random();

            // team/slot handling
            if (game.getSettings().isTeamPlay()) {
                // Team play needs at least 2 slots; missing ones are added with a team derived
                // from their index.
                SlotList slots = game.getSlots();

                // ensure at least 2 slots (teams) exist
                while (slots.size() < 2) {
                    // create new slot/team
                    Slot slot = new Slot();
                    slot.setTeam(Formats.teamFor(slots.size()));
                    slots.add(slot);
                }

                // go through slots and place players on them
                int slotIndex = 0;
                PlayerList parties = game.getPlayers();
                // Parties without a slot are dealt round-robin. Five such parties over 2 slots get
                // slots 0, 1, 0, 1, 0. Parties with a slot already set keep it and do not advance
                // the index.
                for (int i=0; i<parties.size(); i++) {
                    Party party = parties.get(i);

                    // check slot if none defined
                    if (party.getSlot() == null) {
                        // assign slot
                        party.setSlot(slots.get(slotIndex));

                        // go to next slot
                        slotIndex = (slotIndex + 1) % slots.size();
                    }
                }
            } else {
                // reset any defined slot
                PlayerList parties = game.getPlayers();
                // Without team play every slot is dropped, both from the parties and from the slot
                // list.
                for (int i=0; i<parties.size(); i++) {
                    parties.get(i).setSlot(null);
                }

                // reset slots list
                game.getSlots().clear();
            }

            // see all option: right here no units should be hidden
            if (game.getSettings().isSeeAll()) {
                // With see all, every unit starts visible and locked.
                UnitList units = game.getUnits();
                for (int i=0; i<units.size(); i++) {
                    Unit unit = units.get(i);
                    unit.setHidden(false);
                    unit.setLocked(true);
                }
            }

            // late joining and leaving
            if (!game.getSettings().isLateJoinable()) {
                PlayerList parties = game.getPlayers();
                UnitList units = game.getUnits();

                // remove unjoined parties
                int i=0;
                // The index only advances when the party stays, because removing a party shifts
                // the later ones down by one.
                while (i < parties.size()) {
                    Party party = parties.get(i);
                    Category c = party.getCategory();

                    // Parties without a category have their units released before the party is
                    // removed, and every party in its diplomacy list forgets it.
                    if (c == null) {
                        // remove claims
                        for (int j=0; j<units.size(); j++) {
                            Unit unit = units.get(j);
                            if (unit.getOwner() == party) {
                                unit.setOwner(null);
                            }
                        }

                        // remove party
                        parties.remove(party);

                        // remove from others
                        PlayerList others = party.getDiplomacy().getParties();
                        for (int j=0; j<others.size(); j++) {
                            Diplomacy diplomacy = others.get(j).getDiplomacy();
                            diplomacy.removeParty(party);
                            diplomacy.forget(party);
                        }
                    } else {
                        i++;
                    }
                }
            }

            // random placements
            if (game.getSettings().isRandomPlacement()) {
                PlayerList parties = game.getPlayers();

                int playerSize = parties.size();
                // Ten random swaps per player. Category and slot move together, so a team slot
                // stays with its category. A pick of the same index twice is a no-op, and with no
                // players the loop never runs.
                for (int i=0; i<10*playerSize; i++) {
                    int p1index = rand.nextInt(playerSize);
                    int p2index = rand.nextInt(playerSize);
                    Party p1 = parties.get(p1index);
                    Party p2 = parties.get(p2index);

                    // swap
                    Category c1 = p1.getCategory();
                    p1.setCategory(p2.getCategory());
                    p2.setCategory(c1);

                    // slots must be switched too as this could also have team flags
                    Slot slot1 = p1.getSlot();
                    p1.setSlot(p2.getSlot());
                    p2.setSlot(slot1);
                }
            }

            // set up random empire bases (if available) - before declare war, etc...
            if (game.getSettings().isRandomFill()) {
                PlayerList parties = game.getPlayers();
                UnitList units = game.getUnits();
                for (int i=0; i<units.size(); i++) {
                    Unit unit = units.get(i);
                    // Runs after unjoined parties are removed, so only remaining parties get free
                    // units. At least one party must be left: Random.nextInt(0) throws
                    // IllegalArgumentException.
                    Party owner = unit.getOwner();

                    // check if free unit
                    if (owner == null) {
                        // assign to some party
                        owner = parties.get(rand.nextInt(parties.size()));
                        unit.setOwner(owner);
                    }
                }
            }

            // no messaging
            if (game.getSettings().isNoMessaging()) {
                // The order of these setting changes matters. No messaging first forces no
                // diplomacy, then declare war switches both back off, so declare war always wins
                // over the other two.
                game.getSettings().setNoDiplomacy(true);
            }

            // declare war option
            if (game.getSettings().isDeclareWar()) {
                game.getSettings().setNoDiplomacy(false);
                game.getSettings().setNoMessaging(false);
            }

            // no diplomacy option
            if (game.getSettings().isNoDiplomacy()) {
                // Only runs when no diplomacy is still set after the declare war override above.
                PlayerList parties = game.getPlayers();
                for (int i=0; i<parties.size(); i++) {
                    Party party = parties.get(i);
                    Diplomacy diplomacy = party.getDiplomacy();

                    // remove all involvements...
                    diplomacy.clear();
                }
            }

            // declare war option: reset relations
            if (game.getSettings().isDeclareWar()) {
                // Each party gets a peace relation at level 0 to every other party. With 4 parties
                // that makes 12 relations, none to itself.
                PlayerList parties = game.getPlayers();
                for (int i=0; i<parties.size(); i++) {
                    Party party = parties.get(i);
                    Diplomacy diplomacy = party.getDiplomacy();

                    // remove all involvements...
                    diplomacy.clear();

                    // ...then set a relation to every other party
                    for (int j=0; j<parties.size(); j++) {
                        if (i != j) {
                            Party other = parties.get(j);
                            diplomacy.setRelation(other, Relation.AT_PEACE);
                            diplomacy.setRelationLevel(other, 0);
                        }
                    }
                }
            }

            // overwrite initial money if needed
            if (game.getSettings().getFixedMoney() >= 0) {
                // A negative fixed amount keeps the initial gold; 0 sets every party to zero.
                long fixedMoney = game.getSettings().getFixedMoney();
                PlayerList parties = game.getPlayers();
                for (int i=0; i<parties.size(); i++) {
                    Party party = parties.get(i);
                    party.setGold(fixedMoney);
                }
            }

            // turn 1
            game.setTurn(1);

            // Type and results are reset before the clone, so the rules see a fresh game state.
            // The rules change only the clone; the stored game stays at its setup state with turn
            // 1.
            GameType type = game.getType();
            type.reset();
            game.getResults().reset();
            Game gameClone = game.clone();

            // apply the rules
            MessageList messages = new MessageList();
            RuleList rules = gameClone.getRules();
            for (int i=0; i<rules.size(); i++) {
                Rule rule = rules.get(i);
                messages.append(rule.apply(gameClone));
            }

            // initialize event (if real time)
            TurnConstraint turnConstraint = game.getSettings().getTurnConstraint();
            // Only games with a turn constraint get a next turn event; otherwise it stays as set,
            // possibly null.
            if (turnConstraint != null) {
                // add event
                Event event = new Event();
                game.getSettings().getTurnConstraint().schedule(event);

                // set to game
                game.getSettings().setNextTurn(event);
            }

            // update game
            context.setGame(game);
            context.setMessages(game.getTurn(), messages);

            // update turn record
            GameInfo info = context.getInfo();
            TurnRecord record = info.getTurnRecord();
            // The flags come from the clone, which holds the results of applying the rules.
            record.setFlag(RecordCodec.GAME_ALL_SUBMITTED, gameClone.getPlayers().allSubmitted());
            record.setFlag(RecordCodec.GAME_FINISHED, gameClone.getType().isFinished());
            record.setFlag(RecordCodec.GAME_RATED, gameClone.getSettings().isRated());
            context.setTurnRecord(RecordCodec.formatIntAndGold(game.getTurn(), game.getSettings().getNextTurn()), record);

            // add to real-time events
            context.addEvent(game.getSettings().getNextTurn());

            // notify users (if needed)
            MailService mailService = context.getMailService();
            Messenger messenger = context.getMessenger();
            // Emails are sent only when both services are present. Roles and users are indexed in
            // parallel with categories, so index i refers to the same category in all three lists.
            if (mailService != null && messenger != null) {
                PlayerList2 categories = game.getPlayers().getCategories();

                // get roles and users for these categories...
                RoleList roles = mailService.getRoles(categories);
                UserList users = mailService.getUsers(categories);

                // send notification unto categories...
                String subject = "Start of " + info.getName();
                String message = "The following game has started: " + info.getName() + ".\n";
                message += "\n";
                message += "Please login and play. May your endeavors be victorious!\n";
                for (int i=0; i<categories.size(); i++) {
                    // check if user wants reminder email
                    Role role = roles.get(i);
                    if (role.getPermissions().contains(Permission.EMAIL) && role.getPermissions().contains(Permission.EMAIL_GAME_START)) {
                        // send to user
                        messenger.send(categories.get(i), users.get(i), subject, message);
                    }
                }
            }
        }
    }

    /**
     * Does nothing before the game has started (turn 0) or once the game type reports it finished.
     */
    public static void processTurnEnd(GameContext context) throws GameException2 {
        // clone to allow easy editing
        Game game = context.getGame().clone();

        // Messages stored for the current turn are applied to the game here. When none are stored,
        // an empty list is used.
        if (game.getTurn() > 0) {
            // get messages
            MessageList messages = context.getMessages(game.getTurn());
            if (messages != null) {
                messages.apply(game);
            } else {
                messages = new MessageList();
            }

            // check if game is finished
            GameType type = game.getType();
            if (!type.isFinished()) {
                // raise turn number
                int turn = game.getTurn() + 1;
                game.setTurn(turn);

                // get pending games
                Map<Category, PendingGame> pending = context.getPendingGames();
                PendingGame actionList = new PendingGame();
                // Pending actions from all entries are merged into one list before sorting.
                for (Map.Entry<Category, PendingGame> entry : pending.entrySet()) {
                    actionList.append(entry.getValue());
                }

                // sort the actions by turn order
                PlayerList parties = game.getPlayers();
                // Holds one count per party, in the same order as parties, for TurnOrder.
                List<Integer> noOfParties = new ArrayList<Integer>();
                for (int i=0; i<parties.size(); i++) {
                    noOfParties.add(game.getPartiesOf(parties.get(i)).size());
                }
                Collections.sort(actionList, new TurnOrder(game, noOfParties, parties));

                // apply changes to a dummy-game
                Game dummyGame = game.clone();
                // Only after the old messages were applied to the game above can the list be
                // reused to collect the new turn's messages, which are stored under the raised
                // turn number.
                messages.clear();

                // apply the actions into the world
                for (int i=0; i<actionList.size(); i++) {
                    PendingAction action = actionList.get(i);
                    messages.append(action.apply(dummyGame));
                }

                // apply the rules
                RuleList rules = dummyGame.getRules();
                for (int i=0; i<rules.size(); i++) {
                    Rule rule = rules.get(i);
                    messages.append(rule.apply(dummyGame));
                }

                // report (lets us know what happened)
                messages.add(ReportBuilder.build(dummyGame));

                // game status
                messages.add(StatusBuilder.build(dummyGame));

                // check if game has finished yet after setting this ALL up...
                if (dummyGame.getType().isFinished()) {
                    // make rating update
                    ScoreList scores = new ScoreList();
                    if (dummyGame.getSettings().isTeamPlay()) {
                        // get the teams
                        TeamList teams = dummyGame.getType().getTeams();

                        // check each team
                        for (int i=0; i<teams.size(); i++) {
                            Team team = teams.get(i);
                            PlayerList teamParties = dummyGame.getPlayersOf(team.getId());

                            for (int j=0; j<teamParties.size(); j++) {
                                Party party = teamParties.get(j);
                                Category category = party.getCategory();
                                // Parties without a category get no score entry.
                                if (category != null) {
                                    ScoreEntry entry = new ScoreEntry();
                                    entry.setTeam(team.getTeam());
                                    entry.setCategory(category);
                                    scores.add(entry);
                                }
                            }
                        }
                    } else {
                        // get the claims
                        ClaimList claims = dummyGame.getType().getClaims();

                        // check each claim
                        for (int i=0; i<claims.size(); i++) {
                            Claim claim = claims.get(i);
                            Party party = claim.getParty();

                            // add to score
                            Category category = party.getCategory();
                            if (category != null) {
                                ScoreEntry entry = new ScoreEntry();
                                entry.setTeam(claim.getTeam());
                                entry.setCategory(category);
                                scores.add(entry);
                            }
                        }
                    }

                    // update scores and ratings for rated games
                    if (dummyGame.getSettings().isRated()) {
                        // does it involve 2 or more players at least?
                        if (dummyGame.getPlayers().getCategories().size() >= 2) {
                            // Score and rating stores are only touched when at least 2 categories
                            // take part.
                            PlayerList2 categories = dummyGame.getPlayers().getCategories();

                            // get the score store
                            ScoreStore dataStore = context.getScores(1);
                            // Store 1 always uses Elo.
                            if (dataStore != null) {
                                // read current data from store
                                Scores beforeScores = dataStore.getScores(categories);

                                // update scores using Elo rating model
                                Scores afterScores = Elo2.update(scores, beforeScores);

                                // update data store
                                try {
                                    // A failed write aborts the turn end before context.setGame,
                                    // so the game keeps its old turn while stores written earlier
                                    // keep their new values.
                                    dataStore.setScores(afterScores);
                                } catch (ScoreException e) {
                                    // couldn't write to data store
                                    throw new GameException2(e);
                                }

                                // set new score for all parties
                                PlayerList originalParties = game.getPlayers();
                                for (int i=0; i<categories.size(); i++) {
                                    Category category = categories.get(i);
                                    Party party = originalParties.getParty(category);
                                    // A category with no earlier result counts as 900, so a new
                                    // rating of 925 gives a delta of +25. Every category must have
                                    // a result in afterScores.
                                    double before = beforeScores.getResult(category) == null ? Elo2.START : beforeScores.getResult(category).getRating();
                                    party.setScoreDelta(afterScores.getResult(category).getRating() - before);
                                }
                            }

                            // get the rating store
                            long ratingType = 2L;
                            // Store 2 holds non-team ratings and store 3 team ratings. Team games
                            // use the Kran update, others Elo.
                            if (dummyGame.getSettings().isTeamPlay()) {
                                ratingType = 3L;
                            }
                            ScoreStore ratingStore = context.getScores(ratingType);
                            if (ratingStore != null) {
                                // read current data from store
                                Scores beforeScores = ratingStore.getScores(categories);

                                // update scores (Kran rating for team play, Elo otherwise)
                                Scores afterScores;
                                if (dummyGame.getSettings().isTeamPlay()) {
                                    afterScores = KranRatingUtil.update(scores, beforeScores);
                                } else {
                                    afterScores = Elo2.update(scores, beforeScores);
                                }

                                // update data store
                                try {
                                    ratingStore.setScores(afterScores);
                                } catch (ScoreException e) {
                                    // couldn't write to data store
                                    throw new GameException2(e);
                                }

                                // set new rating for all parties
                                PlayerList originalParties = game.getPlayers();
                                for (int i=0; i<categories.size(); i++) {
                                    Category category = categories.get(i);
                                    Party party = originalParties.getParty(category);
                                    // A missing earlier rating counts as 900 in both team and
                                    // non-team games.
                                    double before = beforeScores.getResult(category) == null ? Elo2.START : beforeScores.getResult(category).getRating();
                                    party.setRatingDelta(afterScores.getResult(category).getRating() - before);
                                }

                                // also write to rating store
                                try {
                                    RatingStore ratings = context.getRatings(1L);
                                    if (ratings != null) {
                                        // Rating type 1 is read for non-team games, type 2 for
                                        // team games.
                                        long ratingsId = 1L;
                                        if (dummyGame.getSettings().isTeamPlay()) {
                                            ratingsId = 2L;
                                        }
                                        RatingType ratingsType = ratings.getType(ratingsId);
                                        Rating rating = null;
                                        RatingResult after = null;
                                        // The stored rating is only ever raised, so it keeps the
                                        // best value reached. A stored 1200 with a new 1150 stays
                                        // 1200; a category without an entry gets the new value.
                                        for (int i=0; i<scores.size(); i++) {
                                            // get/set rating for current user
                                            Category category = scores.get(i).getCategory();
                                            after = afterScores.getResult(category);
                                            rating = ratings.getRating(category, ratingsType);
                                            if (rating == null) {
                                                // create new
                                                rating = new Rating();
                                                rating.setCategory(category);
                                                rating.setType(ratingsType);
                                                rating.setValue(after.getRating());
                                                ratings.add(rating);
                                            } else if (rating.getValue() < after.getRating()) {
                                                // modify existing
                                                rating.setValue(after.getRating());
                                                ratings.update(rating);
                                            }
                                        }
                                    }
                                } catch (RatingException e) {
                                    // couldn't write to data store
                                    throw new GameException2(e);
                                }
                            }

                            // write to journal #1 winners
                            try {
                                // Journal and forum both announce scores.ranking(1); either one is
                                // skipped when context returns null for it.
                                Journal journal = context.getJournal(1);
                                if (journal != null) {
                                    JournalEntry entry = journal.getEntry(1);
                                    Message message = scores.ranking(1);
                                    Announcer.announce(journal, entry, message);
                                }
                            } catch (DataException e) {
                                // couldn't write to data store
                                throw new GameException2(e);
                            }

                            // write to forum #1
                            try {
                                Channel channel = context.getChannel(1);
                                if (channel != null) {
                                    String subject = "Game " + dummyGame.getName() + " won by: ";
                                    Message message = scores.ranking(1);
                                    Announcer.announce(channel, subject, message);
                                }
                            } catch (MessageException e) {
                                // couldn't write to data store
                                throw new GameException2(e);
                            }
                        }
                    }

                    // write to rating updates
                    RatingUpdate update = new RatingUpdate();
                    // A rating update is queued for every finished game, rated or not.
                    update.setInfo(context.getInfo());
                    update.setScores(scores);
                    context.addRatingUpdate(update);
                }

                // update event
                TurnConstraint turnConstraint = game.getSettings().getTurnConstraint();
                // Without a turn constraint the next turn event is left unchanged. A finished game
                // gets null so no further timeout fires.
                if (turnConstraint != null) {
                    if (!dummyGame.getType().isFinished()) {
                        // add event
                        Event event = new Event();
                        game.getSettings().getTurnConstraint().schedule(event);

                        // set to game
                        game.getSettings().setNextTurn(event);
                    } else {
                        // no more time-out for game...
                        game.getSettings().setNextTurn(null);
                    }
                }

                // update game
                context.setGame(game);
                context.setMessages(game.getTurn(), messages);

                // flush data store
                context.flush();

                // delete no longer needed stuff
                int lastTurn = game.getTurn() - 1;
                // The previous turn's data goes only after the new turn is stored and flushed.
                context.removeTurn(lastTurn);

                // update turn record
                GameInfo info = context.getInfo();
                TurnRecord record = info.getTurnRecord();
                // The all-submitted flag is forced on from turn 3 onwards, whether or not all players
                // have submitted.
                record.setFlag(RecordCodec.GAME_ALL_SUBMITTED, dummyGame.getPlayers().allSubmitted() || game.getTurn() >= 3);
                record.setFlag(RecordCodec.GAME_FINISHED, dummyGame.getType().isFinished());
                record.setFlag(RecordCodec.GAME_RATED, dummyGame.getSettings().isRated());
                context.setTurnRecord(RecordCodec.formatIntAndGold(game.getTurn(), game.getSettings().getNextTurn()), record);

                // set turn record (s)
                parties = dummyGame.getPlayers();
                for (int j=0; j<parties.size(); j++) {
                    Party party = parties.get(j);

                    // set flag to record
                    Category category = party.getCategory();
                    if (category != null) {
                        // Every player's record is reset for the new turn: FLAG_READY on, FLAG_SET
                        // on unless the party is waiting.
                        TurnRecord playerRecord = new TurnRecord();
                        playerRecord.setFlag(RecordCodec.FLAG_READY, true);
                        playerRecord.setFlag(RecordCodec.FLAG_SET, !party.isWaiting());
                        context.setRecord(category, playerRecord);
                    }
                }

                // add to real-time events
                if (!dummyGame.getType().isFinished()) {
                    // A null event when the game has just finished stands for removing later
                    // events.
                    context.addEvent(game.getSettings().getNextTurn());
                } else {
                    // remove later events if finished just now...
                    context.addEvent(null);
                }


                // notify users (if needed)
                MailService mailService = context.getMailService();
                Messenger messenger = context.getMessenger();
                // Turn emails go only to games whose turns last at least 86400 seconds (one day),
                // and only to waiting parties who enabled both email permissions.
                if (mailService != null && messenger != null && game.getSettings().getTurnConstraint() != null && (game.getSettings().getTurnConstraint().getSeconds() >= 86400)) {
                    PlayerList2 categories = game.getPlayers().getCategories();

                    // get roles and users for these categories...
                    RoleList roles = mailService.getRoles(categories);
                    UserList users = mailService.getUsers(categories);

                    // send notification unto categories...
                    String subject = "Turn " + game.getTurn() + " for " + info.getName();
                    String message = "Turn " + game.getTurn() + " has begun for game: " + info.getName() + ".\n";
                    message += "\n";
                    message += "Please login and play.\n";
                    for (int i=0; i<categories.size(); i++) {
                        // check if user wants reminder email
                        Role role = roles.get(i);
                        if (role.getPermissions().contains(Permission.EMAIL) && role.getPermissions().contains(Permission.EMAIL_TURN_START)) {
                            Category category = categories.get(i);

                            // check if category waiting
                            Party party = game.getPlayers().getParty(category);
                            if (party.isWaiting()) {
                                // send to user
                                messenger.send(category, users.get(i), subject, message);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Strips what the given player should not know. Parties are compared by identity, so only that
     * exact party keeps its data.
     */
    public static void resetOtherPlayers(Game game, Party player) {
        // now reset all info except this player's perception
        if (!game.getSettings().isSeeAll()) {
            // reset other units
            UnitList units = game.getUnits();
            for (int i=0; i<units.size(); i++) {
                // check if other player not completely visible...
                Unit unit = units.get(i);
                // With see all, units keep their data; otherwise units not visible to the player
                // are hidden and lose their strength.
                if (!unit.isVisibleTo(player)) {
                    // reset all info...
                    unit.setHidden(true);
                    unit.setStrength(0);
                }
            }
        }

        // reset stats of other players
        PlayerList players = game.getPlayers();
        for (int i=0; i<players.size(); i++) {
            Party other = players.get(i);
            if (other != player) {
                other.setGold(0);

                // no land/income/power
                other.setLand(0);
                other.setIncome(0);
                other.getNotes().clear();
                other.setAssets(0);

                // No rating
                other.setPoints(0);
                other.setRank(0);

                // don't say where they are - unless controlled!
                Unit base = other.getUnit();
                // Another party's base stays known only while the player controls it.
                if (base != null && !base.isControlledBy(player)) {
                    other.setUnit(null);
                }
            }
        }
    }

    /**
     * The game must have a turn constraint, since its seconds are read. Without a password the
     * line stays empty but its newline is kept.
     */
    public static String buildInviteMessage(Category category, String realm, String gameTitle, String gamePassword, Game game) {
        String message = category.getName() + " invites you to join \"" + gameTitle + "\" (Realm: " + realm + "):\n";
        message += "\n";
        message += "Map: " + game.getSettings().getMap() + " => " + game.getSettings().getScenario() + "\n";
        message += "Type: " + game.getType().getName() + ", " + Formats.formatTurnSeconds(game.getSettings().getTurnConstraint().getSeconds()) + ", " + game.getPlayers().size() + " players\n";
        message += "" + (gamePassword != null ? "Password: " + gamePassword : "") + "\n";
        return message;
    }

    /**
     * Extended actions and legacy options are listed when their "no" setting is off. Max turns
     * appear only above 0. Rated with Team Play gives "Rated, Team Play"; with no options the
     * result is the N/A label.
     */
    public static String describeOptions(Game game) {
        GameSettings settings = game.getSettings();
        String result;
        StringList options = new StringList();
        if (settings.isRated()) {
            options.add(Messages.get("label.Rated[i18n]: Rated"));
        }
        if (settings.isTeamPlay()) {
            options.add(Messages.get("label.TeamPlay[i18n]: Team Play"));
        }
        if (settings.isRandomPlacement()) {
            options.add(Messages.get("label.RandomPlacement[i18n]: Random Placement"));
        }
        if (settings.isRandomFill()) {
            options.add(Messages.get("label.RandomFill[i18n]: Random Fill"));
        }
        if (settings.isRandomEvents()) {
            options.add(Messages.get("label.RandomEvents[i18n]: Random Events"));
        }
        if (settings.isSeeAll()) {
            options.add(Messages.get("label.GodMode[i18n]: God Mode"));
        }
        if (settings.isNoManagement()) {
            options.add(Messages.get("label.NoEmpireManagement[i18n]: No Empire Management"));
        }
        if (settings.isNoDiplomacy()) {
            options.add(Messages.get("label.NoDiplomacy[i18n]: No Diplomacy"));
        }
        if (settings.isDeclareWar()) {
            options.add(Messages.get("label.DeclareWar[i18n]: Declare War"));
        }
        if (!settings.isNoExtendedActions()) {
            options.add(Messages.get("label.ExtendedActions[i18n]: Extended Actions"));
        }
        if (!settings.isNoLegacy()) {
            options.add(Messages.get("label.LegacyOptions[i18n]: Legacy Options"));
        }
        if (settings.isNoClans()) {
            options.add(Messages.get("label.NoClans[i18n]: No Clans"));
        }
        if (game.getType().getMaxTurns() > 0) {
            options.add(Messages.get("label.MaxTurnsX[i18n]: Max Turns: {0}", game.getType().getMaxTurns()));
        }

        if (options.size() > 0) {
            result = options.get(0);
            for (int i=1; i<options.size(); i++) {
                result += ", " + options.get(i);
            }
        } else {
            result = Messages.get("label.NA[i18n]: N/A");
        }
        return result;
    }
}
