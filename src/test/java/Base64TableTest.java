/*
 * Checks the 128-entry decoding table character by character against the alphabet, where '+' and
 * '*' both decode as 62 and '/' and '-' both decode as 63.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The base64 decoding table.
 */
public class Base64TableTest {

    @Test
    public void decodeTableMapsTheAlphabet() {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        assertEquals(128, Base64Table.decodeTable.length);
        for (char c = 0; c < 128; c++) {
            // Any other character expects its index in the alphabet, so 'a' expects 26, or -1 when
            // it is absent, as for a space.
            int expected = c == '+' || c == '*' ? 62 : c == '/' || c == '-' ? 63 : alphabet.indexOf(c);
            assertEquals(String.valueOf(c), expected, Base64Table.decodeTable[c]);
        }
    }
}
