/*
 * Checks how GameProcessor hides other players' state from one player, and the texts it builds for
 * an invitation and for the game options, on worlds built by VictoryConditionTest's helpers.
 */
package app.game;

import org.junit.jupiter.api.Test;

import static app.game.VictoryConditionTest.p;
import static app.game.VictoryConditionTest.world;
import static org.junit.jupiter.api.Assertions.*;

class GameProcessorTest {

    @Test
    void resetOtherPlayersHidesWhatThePlayerCannotSee() {
        Game g = world(new StandardVictory(), 0, 1, 2);
        Party me = p(g, 0);
        Party other = p(g, 1);
        for (Unit unit : g.getUnits()) {
            unit.setStrength(5);
        }
        Unit hidden = g.getUnits().get(1);
        Unit seen = g.getUnits().get(2);
        // Unit 1 stays unlocked and unit 2 is locked, so the reset must treat them differently.
        seen.setLocked(true);
        me.setGold(7);
        other.setGold(9);
        other.getNotes().add(new Message(null, "secret"));
        other.setUnit(hidden);
        // Afterwards the unlocked unit is hidden with strength 0, the locked one and unit 0 keep
        // 5, and only the other party loses its gold, notes and unit.
        GameProcessor.resetOtherPlayers(g, me);
        assertTrue(hidden.isHidden());
        assertEquals(0, hidden.getStrength());
        assertFalse(seen.isHidden());
        assertEquals(5, seen.getStrength());
        assertEquals(5, g.getUnits().get(0).getStrength());
        assertEquals(7, me.getGold());
        assertEquals(0, other.getGold());
        assertTrue(other.getNotes().isEmpty());
        assertNull(other.getUnit());
    }

    @Test
    void inviteAndOptionTexts() {
        StandardVictory v = new StandardVictory();
        Game g = world(v, 0, 1, 1);
        g.setType(new GameType(v, 5));
        g.getSettings().setMap("Isles");
        g.getSettings().setScenario("Kings");
        g.getSettings().setTurnConstraint(new TurnConstraint(86400));
        // 86400 seconds show as "1 day", and the map and scenario are joined by "=>".
        assertEquals("p0 invites you to join \"Fun\" (Realm: R):\n\nMap: Isles => Kings\n"
                + "Type: Standard (Default), 1 day, 2 players\nPassword: pw\n",
                GameProcessor.buildInviteMessage(new Category("p0"), "R", "Fun", "pw", g));
        // Rated is on by default; a type of 5 gives "Max Turns: 5".
        assertEquals("Rated, Max Turns: 5", GameProcessor.describeOptions(g));
        g.getSettings().setRated(false);
        g.setType(new GameType(v, 0));
        // With rating off and a type of 0 no option is left, and the text falls back to N/A.
        assertEquals("N/A", GameProcessor.describeOptions(g));
    }
}
