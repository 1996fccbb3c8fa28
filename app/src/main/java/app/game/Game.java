package app.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * One game: its settings, parties, units and turn. It is also the world its victory condition
 * scores: a unit is a province.
 */
public class Game implements Serializable {

    private long id;
    private String name;
    private int turn;
    private GameType type;
    private GameSettings settings = new GameSettings();
    private PlayerList players = new PlayerList();
    private SlotList slots = new SlotList();
    private UnitList units = new UnitList();
    private RuleList rules = new RuleList();
    private ClaimList results = new ClaimList();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTurn() {
        return turn;
    }

    public void setTurn(int turn) {
        this.turn = turn;
    }

    public GameType getType() {
        return type;
    }

    public void setType(GameType type) {
        this.type = type;
    }

    public GameSettings getSettings() {
        return settings;
    }

    public PlayerList getPlayers() {
        return players;
    }

    public SlotList getSlots() {
        return slots;
    }

    public UnitList getUnits() {
        return units;
    }

    public RuleList getRules() {
        return rules;
    }

    /**
     * The standings the victory condition found when it was last applied.
     */
    public ClaimList getResults() {
        return results;
    }

    /**
     * All provinces of the map.
     */
    public UnitList getProvinces() {
        return units;
    }

    public UnitList getAllProvinces() {
        return getProvinces();
    }

    /**
     * The provinces the party owns.
     */
    public UnitList getProvinces(Party party) {
        UnitList list = new UnitList();
        for (Unit unit : units) {
            if (unit.getOwner() == party) {
                list.add(unit);
            }
        }
        return list;
    }

    public UnitList getProvincesOf(Party party) {
        return getProvinces(party);
    }

    public PlayerList getParties() {
        return getPlayers();
    }

    /**
     * The parties placed on the slot.
     */
    public PlayerList getParties(Slot slot) {
        PlayerList list = new PlayerList();
        for (Party party : players) {
            if (party.getSlot() == slot) {
                list.add(party);
            }
        }
        return list;
    }

    public PlayerList getPartiesOf(Slot slot) {
        return getParties(slot);
    }

    /**
     * The party with its team mates: the parties on its slot, or the party alone without one.
     */
    public PlayerList getPartiesOf(Party party) {
        if (party.getSlot() != null) {
            return getParties(party.getSlot());
        }
        PlayerList list = new PlayerList();
        list.add(party);
        return list;
    }

    /**
     * The parties of the named team.
     */
    public PlayerList getPlayersOf(String team) {
        PlayerList list = new PlayerList();
        for (Party party : players) {
            if (party.getSlot() != null && team.equals(party.getSlot().getTeam())) {
                list.add(party);
            }
        }
        return list;
    }

    /**
     * A deep copy, made by serialization: parties, units and slots stay shared inside the copy as
     * they are here.
     */
    @Override
    public Game clone() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(this);
            out.close();
            return (Game) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cloning failed: " + e, e);
        }
    }
}
