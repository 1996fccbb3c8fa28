package app.game;

import java.io.Serializable;

/**
 * The stored information of a game: its name, its records as texts and its turn record.
 */
public class GameInfo implements Serializable {

    private String name;
    private String text;
    private String leadingText;
    private TurnRecord turnRecord = new TurnRecord();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLeadingText() {
        return leadingText;
    }

    public void setLeadingText(String leadingText) {
        this.leadingText = leadingText;
    }

    /**
     * The flags of the current turn: all submitted, finished, rated (RecordCodec.GAME_*).
     */
    public TurnRecord getTurnRecord() {
        return turnRecord;
    }

    public void setTurnRecord(TurnRecord turnRecord) {
        this.turnRecord = turnRecord;
    }
}
