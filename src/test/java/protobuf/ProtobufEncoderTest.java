/*
 * Encodes a small two-level message through hand-written object encoders and compares the bytes
 * with the expected protobuf wire format. encode builds a fresh ProtobufEncoder on each call, with
 * no value encoders and UnsupportedTypeEncoder as the fallback, and returns what it wrote to an
 * in-memory stream. The second test expects an EncodingException when a value has no registered
 * encoder, whether it is the top-level message or a nested one.
 */
package protobuf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ProtobufEncoderTest {
    static final class Outer {
        final String name;
        final int count;
        final Inner inner;
        final Map<String, Long> counts;

        Outer(String name, int count, Inner inner, Map<String, Long> counts) {
            this.name = name;
            this.count = count;
            this.inner = inner;
            this.counts = counts;
        }
    }

    static final class Inner {
        final Object value;

        Inner(Object value) {
            this.value = value;
        }
    }

    /**
     * Each descriptor carries its field number as a ProtobufTag under the Protobuf key, and the
     * expected bytes show that number, not the name, reaching the wire.
     */
    static FieldDescriptor field(String name, int tag) {
        return new FieldDescriptor(name, Collections.singletonMap(Protobuf.class, new ProtobufTag(tag)), null);
    }

    static final FieldDescriptor NAME = field("name", 1);
    static final FieldDescriptor COUNT = field("count", 2);
    static final FieldDescriptor INNER = field("inner", 3);
    static final FieldDescriptor UNSET = field("unset", 4);
    static final FieldDescriptor COUNTS = field("counts", 5);
    /**
     * VALUE reuses number 1 because it belongs to Inner, whose fields are numbered apart from
     * Outer's.
     */
    static final FieldDescriptor VALUE = field("value", 1);

    static byte[] encode(Object message) throws IOException {
        Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
        objectEncoders.put(Outer.class, (ObjectEncoder<Outer>) (outer, context) -> {
            context.add(NAME, outer.name);
            context.addInt(COUNT, outer.count);
            context.add(INNER, outer.inner);
            // This always writes 0 to field 4, so the first test can check that a default int is
            // left out of the output.
            context.addInt(UNSET, 0);
            context.add(COUNTS, outer.counts);
        });
        objectEncoders.put(Inner.class, (ObjectEncoder<Inner>) (inner, context) -> context.add(VALUE, inner.value));
        Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ProtobufEncoder(objectEncoders, valueEncoders, UnsupportedTypeEncoder.INSTANCE).encode(message, out);
        return out.toByteArray();
    }

    @Test
    public void aMessageIsWrittenInProtobufWireFormat() throws IOException {
        // 300 is 100101100 in binary. Its low seven bits, 0x2c, go first with the continuation bit
        // set, giving 0xac, and the remaining 2 follows as 0x02. Each key byte is the field number
        // times eight plus the wire type, so field 3, length-delimited, is 3*8+2 = 0x1a.
        byte[] bytes = encode(new Outer("hi", 300, new Inner(1L), Collections.singletonMap("a", 1L)));

        assertArrayEquals(new byte[]{
                0x0a, 2, 'h', 'i',                      // field 1, length-delimited string
                0x10, (byte) 0xac, 0x02,                // field 2, varint 300
                0x1a, 2, 0x08, 1,                       // field 3, nested message measured first: field 1 = 1
                                                        // field 4 is 0, a default, and is left out
                0x2a, 5, 0x0a, 1, 'a', 0x10, 1          // field 5, a map entry: key in field 1, value in field 2
        }, bytes);
    }

    @Test
    public void aTypeWithoutAnEncoderIsRefused() {
        assertThrows(EncodingException.class, () -> encode("a bare string"));
        // A nested Inner holding a plain Object also has no encoder, so the failure must come from
        // inside a nested message and not only at the top level.
        assertThrows(EncodingException.class,
                () -> encode(new Outer("", 0, new Inner(new Object()), Collections.emptyMap())));
    }
}
