/*
 * Holds the options for one game as a serializable bean: map, scenario and description strings,
 * rule flags, a fixed-money amount, the next-turn Event and a TurnConstraint. Each field is
 * reached only through its getter and setter, with no checks, so whatever a caller sets is kept as
 * given. Defaults come from the field initializers: a new instance is rated, late-joinable and
 * human-only, with trading, legacy and extended actions switched off. Serializing an instance also
 * writes the Event and TurnConstraint when they are non-null, which throws
 * NotSerializableException unless those classes are serializable.
 */
package app.game;

import java.io.Serializable;

public class GameSettings implements Serializable {
    public String getMap() {
        return map;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public String getScenario() {
        return scenario;
    }

    public void setScenario(String scenario) {
        this.scenario = scenario;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns null until setTurnConstraint is called, since the field starts as null.
     */
    public TurnConstraint getTurnConstraint() {
        return turnConstraint;
    }

    public boolean isTeamPlay() {
        return teamPlay;
    }

    public void setTeamPlay(boolean teamPlay) {
        this.teamPlay = teamPlay;
    }

    public boolean isRated() {
        return rated;
    }

    public void setRated(boolean rated) {
        this.rated = rated;
    }

    public boolean isNoClans() {
        return noClans;
    }

    public void setNoClans(boolean noClans) {
        this.noClans = noClans;
    }

    public boolean isHumanOnly() {
        return humanOnly;
    }

    public void setHumanOnly(boolean humanOnly) {
        this.humanOnly = humanOnly;
    }

    public void setTurnConstraint(TurnConstraint turnConstraint) {
        this.turnConstraint = turnConstraint;
    }

    /**
     * Returns null unless setNextTurn has stored an Event.
     */
    public Event getNextTurn() {
        return nextTurn;
    }

    public void setNextTurn(Event nextTurn) {
        this.nextTurn = nextTurn;
    }

    public boolean isUpdateEarly() {
        return updateEarly;
    }

    public void setUpdateEarly(boolean updateEarly) {
        this.updateEarly = updateEarly;
    }

    public boolean isLateJoinable() {
        return lateJoinable;
    }

    public void setLateJoinable(boolean lateJoinable) {
        this.lateJoinable = lateJoinable;
    }

    public boolean isRandomPlacement() {
        return randomPlacement;
    }

    public void setRandomPlacement(boolean randomPlacement) {
        this.randomPlacement = randomPlacement;
    }

    public boolean isRandomFill() {
        return randomFill;
    }

    public void setRandomFill(boolean randomFill) {
        this.randomFill = randomFill;
    }

    public boolean isRandomEvents() {
        return randomEvents;
    }

    public void setRandomEvents(boolean randomEvents) {
        this.randomEvents = randomEvents;
    }

    public boolean isNoRulerAttacks() {
        return noRulerAttacks;
    }

    public void setNoRulerAttacks(boolean noRulerAttacks) {
        this.noRulerAttacks = noRulerAttacks;
    }

    public boolean isSeeAll() {
        return seeAll;
    }

    public void setSeeAll(boolean seeAll) {
        this.seeAll = seeAll;
    }

    public boolean isNoManagement () {
        return noManagement;
    }

    public void setNoManagement (boolean noManagement) {
        this.noManagement = noManagement;
    }

    public boolean isNoDiplomacy () {
        return noDiplomacy;
    }

    public void setNoDiplomacy (boolean noDiplomacy) {
        this.noDiplomacy = noDiplomacy;
    }

    public boolean isNoMessaging () {
        return noMessaging;
    }

    public void setNoMessaging (boolean noMessaging) {
        this.noMessaging = noMessaging;
    }

    /**
     * Returns -1 until setFixedMoney is called; the setter stores any long, negative values
     * included.
     */
    public long getFixedMoney () {
        return fixedMoney;
    }

    public void setFixedMoney (long fixedMoney) {
        this.fixedMoney = fixedMoney;
    }

    public boolean isNoRuler () {
        return noRuler;
    }

    public void setNoRuler (boolean noRuler) {
        this.noRuler = noRuler;
    }

    public boolean isLimitedRecruiting () {
        return limitedRecruiting;
    }

    public void setLimitedRecruiting (boolean limitedRecruiting) {
        this.limitedRecruiting = limitedRecruiting;
    }

    public boolean isTransactions () {
        return transactions;
    }

    public void setTransactions (boolean transactions) {
        this.transactions = transactions;
    }

    public boolean isNoTrading () {
        return noTrading;
    }

    public void setNoTrading (boolean noTrading) {
        this.noTrading = noTrading;
    }

    public boolean isNoLegacy () {
        return noLegacy;
    }

    public void setNoLegacy (boolean noLegacy) {
        this.noLegacy = noLegacy;
    }

    public boolean isNoExtendedActions () {
        return noExtendedActions;
    }

    public void setNoExtendedActions (boolean noExtendedActions) {
        this.noExtendedActions = noExtendedActions;
    }

    public boolean isDeclareWar () {
        return declareWar;
    }

    public void setDeclareWar (boolean declareWar) {
        this.declareWar = declareWar;
    }

    // META-INFORMATION
    private String scenario;
    /**
     * Map, scenario and description start as null, so readers must handle a missing value.
     */
    private String map;
    private String description;
    private boolean teamPlay = false;
    /**
     * Unlike most flags, lateJoinable, rated and humanOnly default to true.
     */
    private boolean lateJoinable = true;
    private boolean rated = true;
    private boolean noClans = false;
    private boolean humanOnly = true;

    private boolean randomPlacement = false;
    private boolean randomFill = false;
    private boolean randomEvents = false;
    private boolean seeAll = false;
    private boolean noManagement = false;
    private boolean noDiplomacy = false;
    private boolean noMessaging = false;
    private boolean declareWar = false;
    private long fixedMoney = -1;

    private boolean noRuler = false;
    private boolean noRulerAttacks = false;
    private boolean limitedRecruiting = false;
    private boolean transactions = false;
    /**
     * These three restrictive flags default to true, so a fresh instance disables trading, legacy
     * and extended actions until a caller clears them.
     */
    private boolean noTrading = true;
    private boolean noLegacy = true;
    private boolean noExtendedActions = true;
    private Event nextTurn = null;
    private TurnConstraint turnConstraint = null;
    private boolean updateEarly = false;
}
