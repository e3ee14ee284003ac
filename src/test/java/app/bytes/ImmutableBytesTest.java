/*
 * Checks that ImmutableBytes copies the first length bytes of its source when built, so later
 * writes to the source don't show, and compares, hashes and prints them by content in hex.
 */
package app.bytes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ImmutableBytesTest {

    @Test
    public void holdsACopyOfThePrefixComparedByContentAndShownInHex() {
        byte[] source = {(byte) 0xff, 0x0a, 0x01};
        ImmutableBytes bytes = new ImmutableBytes(source, 2);
        source[0] = 0;

        assertEquals("Bytes(ff0a)", bytes.toString());
        assertEquals(new ImmutableBytes(new byte[]{(byte) 0xff, 0x0a}, 2), bytes);
        assertEquals(new ImmutableBytes(new byte[]{(byte) 0xff, 0x0a}, 2).hashCode(), bytes.hashCode());
        assertNotEquals(new ImmutableBytes(new byte[]{(byte) 0xff, 0x0b}, 2), bytes);
    }
}
