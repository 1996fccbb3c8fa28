/*
 * Builds small games for two victory conditions and checks their scores, status text and how apply
 * ends a game. world gives each party one owned Unit per province it should hold, plus unowned
 * units. The first two tests score parties and slots from province counts and relations; the last
 * two call apply and read the ranking stored in the game type.
 */
package app.game;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class VictoryConditionTest {

    /** A world of the condition: parties p0, p1, ... with the given province counts, and free ones. */
    static Game world(VictoryCondition condition, int free, int... provinces) {
        Game game = new Game();
        game.setType(new GameType(condition, 0));
        for (int i = 0; i < provinces.length; i++) {
            Party party = new Party();
            party.setName("p" + i);
            party.setCategory(new Category("p" + i));
            game.getPlayers().add(party);
            for (int j = 0; j < provinces[i]; j++) {
                Unit unit = new Unit();
                unit.setOwner(party);
                game.getUnits().add(unit);
            }
        }
        for (int j = 0; j < free; j++) {
            game.getUnits().add(new Unit());
        }
        // The score methods take only a party or slot, so the condition gets the game through this
        // field.
        condition.world = game;
        return game;
    }

    static Party p(Game game, int i) {
        return game.getPlayers().get(i);
    }

    @Test
    void standardVictoryAddsRelationSharesAndScoresGroupsAndInactiveParties() {
        StandardVictory v = new StandardVictory();
        // 50 free units and five parties of 10 make 100 provinces.
        Game g = world(v, 50, 10, 10, 10, 10, 10);
        Diplomacy d = p(g, 0).getDiplomacy();
        d.setRelation(p(g, 1), Relation.ALLIANCE);
        d.setRelation(p(g, 2), Relation.VASSAL_SLAVE);
        d.setRelation(p(g, 4), Relation.VASSAL_MASTER);
        p(g, 2).getDiplomacy().setRelation(p(g, 3), Relation.VASSAL_SLAVE);
        // 5 players: 55% of 100 provinces + 1 = 56; 10 + 3.5 + 4.1 + 2.05 + 2.9 = 22.55
        assertEquals(22.55f / 56, v.getPlayerScore(p(g, 0)), 1e-5);
        Slot slot = new Slot();
        p(g, 0).setSlot(slot);
        p(g, 1).setSlot(slot);
        // p0's and p1's own 10 each over the same 56 target: the slot score adds no relation
        // shares.
        assertEquals(20f / 56, v.getGroupScore(slot), 1e-5);
        String info = v.getInfo(p(g, 0));
        // The figures equal 100 / 56 and 20 / 56 × 100, rounded to two places.
        assertTrue(info.contains("Points / Province (you): 1.79\n") && info.contains("(current): 35.71\n"), info);
        p(g, 0).setAlive(false);
        p(g, 0).setPoints(112);
        g.setTurn(1);
        // An inactive party at turn 1 with 112 points scores exactly 1.
        assertEquals(1f, v.getPlayerScore(p(g, 0)), 1e-5);
    }

    @Test
    void dominationCountsAlliesFullyAndTheLastPartyAliveWins() {
        DominationGoal v = new DominationGoal();
        Game g = world(v, 0, 30, 20, 10);
        p(g, 0).getDiplomacy().setRelation(p(g, 1), Relation.ALLIANCE);
        // p0's 30 plus its ally's 20 over all 60 provinces: allies count in full here.
        assertEquals(50f / 60, v.getPlayerScore(p(g, 0)), 1e-5);
        Slot slot = new Slot();
        p(g, 0).setSlot(slot);
        p(g, 1).setSlot(slot);
        assertEquals(50f / 60, v.getScore(slot), 1e-5);
        // 1.67 equals 100 / 60 rounded.
        assertTrue(v.getStatusText(p(g, 0)).contains("Points / Province (you): 1.67\n"));
        p(g, 1).setAlive(false);
        p(g, 2).setAlive(false);
        // With the other two parties dead, p0 is the last alive and it and its slot score 1.
        assertEquals(1f, v.getPlayerScore(p(g, 0)));
        assertEquals(1f, v.getScore(slot));
    }

    @Test
    void applyFinishesTheGameWithRankedClaims() {
        StandardVictory v = new StandardVictory();
        Game g = world(v, 0, 8, 1, 1);
        // p0 holds 8 of 10 provinces and wins; apply returns three entries and marks the game
        // finished.
        assertEquals(3, v.apply(g).size());
        assertTrue(g.getType().isFinished());
        ClaimList claims = g.getType().getClaims();
        assertEquals(1, claims.get(0).getTeam());
        assertEquals(2, claims.get(1).getTeam());
        // The two parties with 1 province each tie, so both claims carry place 2.
        assertEquals(2, claims.get(2).getTeam());
    }

    @Test
    void applyInTeamPlayRanksTheSlotsAndEndsAtTheLastTurn() {
        DominationGoal v = new DominationGoal();
        Game g = world(v, 0, 4, 1, 1);
        // The second argument makes turn 5 the last one: at turn 4 apply leaves the game running,
        // and at turn 5 it finishes and ranks the slots.
        g.setType(new GameType(v, 5));
        g.getSettings().setTeamPlay(true);
        for (int i = 0; i < 2; i++) {
            Slot slot = new Slot();
            slot.setTeam("T" + i);
            g.getSlots().add(slot);
            p(g, i).setSlot(slot);
        }
        // p2 joins slot T1, so T1 holds 2 provinces against T0's 4 and ranks second.
        p(g, 2).setSlot(g.getSlots().get(1));
        g.setTurn(4);
        v.apply(g);
        assertFalse(g.getType().isFinished());
        g.setTurn(5);
        v.apply(g);
        TeamList teams = g.getType().getTeams();
        assertTrue(g.getType().isFinished());
        assertEquals("T0", teams.get(0).getId());
        assertEquals(1, teams.get(0).getTeam());
        assertEquals(2, teams.get(1).getTeam());
    }
}
