/*
 * A plain mutable record for one game entity: an id, a name, an enabled flag, a Category, several
 * text fields, two OrderList references, two Event values, an Army and a timestamp. Every field
 * has a getter and a setter that store or return it with no checks or copying. clone builds a
 * separate Entity by writing this one through Serializer into a byte buffer and reading it back,
 * so the copy holds exactly what Serializer writes and reads.
 */
package app.game;

import java.io.IOException;

public class Entity {

    private long entityId;
    private String name;
    private boolean enabled;
    private Category kind;
    private String title;
    private String description;
    private String note;
    private String address;
    private OrderList primaryOrders;
    private OrderList secondaryOrders;
    private String code;
    private String label;
    private String region;
    private Event gold;
    private String signature;
    private Army army;
    private Event reserve;
    private long timestamp;

    /**
     * Delegates with id 0; every other field keeps its Java default of null, false or 0.
     */
    public Entity() {
        this(0L);
    }

    public Entity(long id) {
        super();
        this.entityId = id;
    }

    public long getEntityId() {
        return this.entityId;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Category getKind() {
        return this.kind;
    }

    public void setKind(Category kind) {
        this.kind = kind;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public OrderList getPrimaryOrders() {
        return this.primaryOrders;
    }

    /**
     * Stores the caller's reference, so later changes made to that OrderList also show through
     * this entity.
     */
    public void setPrimaryOrders(OrderList orders) {
        this.primaryOrders = orders;
    }

    public OrderList getSecondaryOrders() {
        return this.secondaryOrders;
    }

    public void setSecondaryOrders(OrderList orders) {
        this.secondaryOrders = orders;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getRegion() {
        return this.region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Event getGold() {
        return this.gold;
    }

    public void setGold(Event gold) {
        this.gold = gold;
    }

    public String getSignature() {
        return this.signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public Army getArmy() {
        return this.army;
    }

    public void setArmy(Army army) {
        this.army = army;
    }

    public Event getReserve() {
        return this.reserve;
    }

    public void setReserve(Event reserve) {
        this.reserve = reserve;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns Entity rather than Object and never calls super.clone, so the class needs no
     * Cloneable. An IOException from the round trip is rethrown unchecked with its message in the
     * text, which lets clone declare no checked exceptions.
     */
    @Override
    public Entity clone() {
        try {
            ByteStream buf = new ByteStream(25);
            // The write must finish before the read, because the reader only sees the bytes the
            // buffer holds when toBytes is called.
            Serializer.write(buf, this);
            return Serializer.read(new ByteArrayInput(buf.toBytes()));
        } catch (IOException e) {
            throw new RuntimeException("Cloning failed: " + e);
        }
    }
}
