/*
 * Checks FutureUtils' big-endian number readers, long-to-int narrowing and byte-array xor,
 * concatenation and comparison against hand-worked values.
 */
package app.home.callbacks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.Date;

import org.junit.Test;

public class FutureUtilsTest {

    /**
     * Each int keeps only its low byte; flip resets the position to 0 so readers start at the
     * first byte.
     */
    static ByteBuffer bytes(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length);
        for (int value : values) {
            buffer.put((byte) value);
        }
        buffer.flip();
        return buffer;
    }

    @Test
    public void readsBigEndianFixedPointAndUnsignedNumbers() {
        // 0xc0000000 as a signed int is -2^30, and 2.30 fixed point divides by 2^30, giving -1.0.
        assertEquals(-1.0, FutureUtils.readFixed2Dot30(bytes(0xc0, 0, 0, 0)), 0);
        // 0x00018000 is 98304, and 98304 / 65536 = 1.5.
        assertEquals(1.5, FutureUtils.readFixed16Dot16(bytes(0, 1, 0x80, 0)), 0);
        assertEquals(4294967295L, FutureUtils.readUnsignedInt(bytes(0xff, 0xff, 0xff, 0xff)));
        assertEquals(0x1_0000_0002L, FutureUtils.readUnsignedLong(bytes(0, 0, 0, 1, 0, 0, 0, 2)));
        // A top bit set makes the value too large for a signed long, so it is rejected.
        assertThrows(RuntimeException.class, () -> FutureUtils.readUnsignedLong(bytes(0x80, 0, 0, 0, 0, 0, 0, 0)));
        // 2082844800 seconds is the gap from 1904, the Mac epoch, to 1970, so it maps to Date(0).
        assertEquals(new Date(0), FutureUtils.macTimeToDate(2082844800L));
    }

    @Test
    public void narrowsLongsExactlyOrBySaturation() {
        assertEquals(-5, FutureUtils.toIntExact(-5L));
        // 1 << 31 is 2147483648, one past Integer.MAX_VALUE.
        assertThrows(IllegalArgumentException.class, () -> FutureUtils.toIntExact(1L << 31));
        assertEquals(Integer.MAX_VALUE, FutureUtils.saturatedToInt(3_000_000_000L));
        assertEquals(Integer.MIN_VALUE, FutureUtils.saturatedToInt(-3_000_000_000L));
    }

    @Test
    public void xorsConcatenatesAndComparesByteArrays() {
        assertArrayEquals(new byte[]{3, 0}, FutureUtils.xorBytes(new byte[]{1, 2}, new byte[]{2, 2}));
        assertThrows(IllegalArgumentException.class, () -> FutureUtils.xorBytes(new byte[1], new byte[2]));
        // Offset 1 plus length 4 runs past a 4-byte array, so the ranges are rejected.
        assertThrows(IllegalArgumentException.class, () -> FutureUtils.xorRange(new byte[4], 1, new byte[4], 0, 4));
        assertArrayEquals(new byte[]{1, 2, 3}, FutureUtils.concatenate(new byte[]{1}, new byte[0], new byte[]{2, 3}));
        assertTrue(FutureUtils.constantTimeEquals(new byte[]{1, 2}, new byte[]{1, 2}));
        assertFalse(FutureUtils.constantTimeEquals(new byte[]{1, 2}, new byte[]{1, 3}));
        // Arrays of different lengths are unequal even though their shared prefix matches.
        assertFalse(FutureUtils.constantTimeEquals(new byte[]{1}, new byte[]{1, 0}));
    }
}
