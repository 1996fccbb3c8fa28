package app.game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * An {@link Input} over a byte array; reading past its end throws an EOFException.
 */
public class ByteArrayInput extends DataInputStream implements Input {

    public ByteArrayInput(byte[] bytes) {
        super(new ByteArrayInputStream(bytes));
    }
}
