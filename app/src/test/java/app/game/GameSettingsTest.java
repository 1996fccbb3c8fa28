/*
 * Checks a new game's setting defaults, among them a fixed money of -1 and no next turn, and that
 * a cloned game carries its own settings object with the turn limit, next turn, map and rated flag
 * intact.
 */
package app.game;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class GameSettingsTest {

    @Test
    void settingsKeepTheirDefaultsAndSurviveACopyOfTheGame() {
        Game game = new Game();
        GameSettings s = game.getSettings();
        assertTrue(s.isRated() && s.isLateJoinable() && s.isHumanOnly() && s.isNoTrading() && s.isNoLegacy() && s.isNoExtendedActions());
        assertFalse(s.isTeamPlay() || s.isSeeAll() || s.isUpdateEarly());
        assertEquals(-1, s.getFixedMoney());
        assertNull(s.getNextTurn());
        s.setTurnConstraint(new TurnConstraint(3600));
        s.setNextTurn(new Event(77));
        s.setMap("Isles");
        // The values must be set before cloning, so the copy shows that they travel with the
        // clone.
        GameSettings copy = game.clone().getSettings();
        assertNotSame(s, copy);
        assertEquals(3600, copy.getTurnConstraint().getSeconds());
        assertEquals(77, copy.getNextTurn().getAmount());
        assertEquals("Isles", copy.getMap());
        assertTrue(copy.isRated());
    }
}
