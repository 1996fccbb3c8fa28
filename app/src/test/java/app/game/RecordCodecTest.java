/*
 * Round-trips the values RecordCodec packs into a GameInfo's two text fields: four typed fields in
 * the text read back in order, and an int with a gold Event in the leading text.
 */
package app.game;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RecordCodecTest {

    @Test
    void recordsReadBackFieldByField() {
        GameInfo info = new GameInfo();
        info.setText(RecordCodec.formatRecord(500L, 4, 86400, true));
        assertEquals(4, RecordCodec.readFirstInt(info));
        assertEquals(86400, RecordCodec.readSecondInt(info));
        assertTrue(RecordCodec.readThirdFlag(info));
        assertEquals(500L, RecordCodec.readFourthLong(info));
        info.setLeadingText(RecordCodec.formatIntAndGold(12, new Event(1234L)));
        assertEquals(12, RecordCodec.readLeadingInt(info));
        assertEquals(1234L, RecordCodec.readLeadingGold(info).getAmount());
        // A null Event is written so that it reads back as an amount of 0.
        info.setLeadingText(RecordCodec.formatIntAndGold(3, null));
        assertEquals(0L, RecordCodec.readLeadingGold(info).getAmount());
    }
}
