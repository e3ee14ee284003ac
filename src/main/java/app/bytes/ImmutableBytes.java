/*
 * Wraps its own copy of a byte array prefix so that equality, hashing and printing go by content,
 * printed as lowercase hex.
 */
package app.bytes;

import androidx.activity.e_2;

import com.google.errorprone.annotations.Immutable;

import java.util.Arrays;

@Immutable
public final class ImmutableBytes {
    public final byte[] data;

    /**
     * Copies the first i bytes; an i larger than bArr's length throws, and a negative i fails when
     * the array is allocated.
     */
    public ImmutableBytes(byte[] bArr, int i) {
        byte[] bArr2 = new byte[i];
        this.data = bArr2;
        System.arraycopy(bArr, 0, bArr2, 0, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ImmutableBytes)) {
            return false;
        }
        return Arrays.equals(((ImmutableBytes) obj).data, this.data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        StringBuilder builder = e_2.a("Bytes(");
        byte[] bArr = this.data;
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (byte b : bArr) {
            // Masking with 255 makes the byte unsigned: byte -1 gives 255, printed "ff"; 26 splits
            // into 1 and 10, printed "1a".
            int i = b & 255;
            sb.append("0123456789abcdef".charAt(i / 16));
            sb.append("0123456789abcdef".charAt(i % 16));
        }
        builder.append(sb.toString());
        builder.append(")");
        return builder.toString();
    }
}
