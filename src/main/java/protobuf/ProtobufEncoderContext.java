/*
 * Writes protobuf wire format to an OutputStream on behalf of ObjectEncoders: each field becomes a
 * varint key (tag << 3 | wire type) followed by its payload. encodeValue dispatches on the value's
 * runtime type to varints, fixed 64- or 32-bit little-endian values, or length-delimited bytes.
 * Nested messages go through encodeObject, which runs the encoder twice: once into a byte counter
 * to learn the length and once for real. The stream field is swapped during that first pass, so
 * one context must not be used from two threads at once.
 */
package protobuf;

import encoders.EncoderContext;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufEncoderContext implements EncoderContext {
  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;
  /**
   * Not final, because encodeObject temporarily replaces it with a counting stream.
   */
  public OutputStream stream;

  /**
   * A single shared instance whose field, skipDefault and encoded values are overwritten before
   * each ValueEncoder call in encodeValue.
   */
  public final NestedEncoderContext nestedContext = new NestedEncoderContext(this);

  public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
  
  public static final FieldDescriptor KEY_FIELD;
  public static final FieldDescriptor VALUE_FIELD;
  public static final MapEntryEncoder MAP_ENTRY_ENCODER;

  static {
    // Map entries are written as nested messages with the key as field 1 and the value as field 2,
    // the standard protobuf map entry layout.
    ProtobufTag protobufTag = new ProtobufTag(1);
    HashMap key = new HashMap<>();
    key.put(Protobuf.class, protobufTag);
    KEY_FIELD = new FieldDescriptor(
      "key",
      Collections.unmodifiableMap(new HashMap<>(key)),
      null
    );
    ProtobufTag protobufTag1 = new ProtobufTag(2);
    HashMap value = new HashMap<>();
    value.put(Protobuf.class, protobufTag1);
    VALUE_FIELD = new FieldDescriptor(
      "value",
      Collections.unmodifiableMap(new HashMap<>(value)),
      null
    );
    MAP_ENTRY_ENCODER = MapEntryEncoder.INSTANCE;
  }

  /**
   * Reads the Protobuf config stored in the descriptor's properties; a field without it cannot be
   * encoded and throws EncodingException.
   */
  public static Protobuf getProtobufConfig(FieldDescriptor field) {
    Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
    if (protobuf != null) {
      return protobuf;
    }
    throw new EncodingException("Field has no @Protobuf config");
  }

  public static int getTag(FieldDescriptor field) {
    // Casts the config to ProtobufTag, so any other Protobuf implementation fails here with
    // ClassCastException.
    return ((ProtobufTag) getProtobufConfig(field)).value;
  }

  /**
   * z means skip defaults: when it is set, a zero value writes nothing. Example: field 3 with
   * value 150 writes key 0x18, then 0x96 0x01.
   */
  public final ProtobufEncoderContext encodeInt(FieldDescriptor field, int i, boolean z) throws IOException {
    if (z && i == 0) {
      return this;
    }
    ProtobufTag config = (ProtobufTag) getProtobufConfig(field);
    int value = config.value;
    writeVarint32((value << 3) | 0);
    // A negative int goes through writeVarint32's unsigned shift, so it takes five bytes.
    writeVarint32(i);
    return this;
  }

  public final ProtobufEncoderContext encodeLong(FieldDescriptor field, long j, boolean z) throws IOException {
    if (z && j == 0) {
      return this;
    }
    ProtobufTag config = (ProtobufTag) getProtobufConfig(field);
    int value = config.value;
    // Only the key uses the 32-bit writer; the value goes through writeVarint64, so a negative
    // long takes ten bytes.
    writeVarint32((value << 3) | 0);
    writeVarint64(j);
    return this;
  }

  @Override
  public final EncoderContext add(FieldDescriptor field, Object obj) throws IOException {
    // add skips defaults, so null, empty and zero values produce no bytes.
    return encodeValue(field, obj, true);
  }

  @Override
  public final EncoderContext addBoolean(FieldDescriptor field, boolean z) throws IOException {
    encodeInt(field, z ? 1 : 0, true);
    return this;
  }

  @Override
  public final EncoderContext addInt(FieldDescriptor field, int i) throws IOException {
    encodeInt(field, i, true);
    return this;
  }

  @Override
  public final EncoderContext addLong(FieldDescriptor field, long j) throws IOException {
    encodeLong(field, j, true);
    return this;
  }

  public ProtobufEncoderContext(OutputStream stream, Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
    this.stream = stream;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Protobuf fixed32 and fixed64 payloads are little-endian, while ByteBuffer defaults to
   * big-endian, hence the explicit order.
   */
  public static ByteBuffer allocateLittleEndian(int i) {
    return ByteBuffer.allocate(i).order(ByteOrder.LITTLE_ENDIAN);
  }

  /** Encodes a length-delimited message: measures its size first, then writes tag, size and content. */
  public final <T> ProtobufEncoderContext encodeObject(ObjectEncoder<T> encoder, FieldDescriptor field, T t, boolean z) throws IOException {
    long size;
    try (ByteCountingStream byteCountingStream = new ByteCountingStream()) {
      // First pass: output goes into the byte counter so the length prefix is known before
      // anything is written. The finally restores the real stream even if the encoder throws.
      OutputStream outputStream = this.stream;
      this.stream = byteCountingStream;
      try {
        encoder.encode(t, this);
      } finally {
        this.stream = outputStream;
      }
      size = byteCountingStream.count;
    }
    // With z set, an empty nested message is omitted entirely; map entries pass false, so they are
    // always written.
    if (z && size == 0) {
      return this;
    }
    writeVarint32((getTag(field) << 3) | 2);
    writeVarint64(size);
    // The second pass writes the content for real, so the encoder must produce the same bytes both
    // times.
    encoder.encode(t, this);
    return this;
  }

  public final EncoderContext encodeValue(FieldDescriptor field, Object obj, boolean z) throws IOException {
    // Null values are skipped whatever z says.
    if (obj == null) {
      return this;
    }
    if (obj instanceof CharSequence) {
      CharSequence charSequence = (CharSequence) obj;
      // Strings are written as UTF-8 bytes with a byte-count prefix, not a char count; for example
      // "é" has length 1 but writes 2 bytes.
      if (!z || charSequence.length() != 0) {
        int value = getTag(field);
        writeVarint32((value << 3) | 2);
        byte[] bytes = charSequence.toString().getBytes(UTF8_CHARSET);
        writeVarint32(bytes.length);
        this.stream.write(bytes);
      }
      return this;
    }
    boolean isCollection = obj instanceof Collection;
    if (isCollection) {
      // Each element is written as its own field with the same tag and with skip-defaults off, so
      // zeros inside a collection are kept (the unpacked repeated layout).
      for (Object next : (Collection) obj) {
        encodeValue(field, next, false);
      }
      return this;
    } else if (obj instanceof Map) {
      for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
        encodeObject(MAP_ENTRY_ENCODER, field, entry, false);
      }
      return this;
    } else if (obj instanceof Double) {
      double doubleValue = ((Double) obj).doubleValue();
      if (!z || doubleValue != 0.0) {
        int value2 = getTag(field);
        // Wire type 1 is a fixed 64-bit value, and wire type 5 below is a fixed 32-bit value.
        writeVarint32((value2 << 3) | 1);
        this.stream.write(allocateLittleEndian(8).putDouble(doubleValue).array());
      }
      return this;
    } else if (obj instanceof Float) {
      float floatValue = ((Float) obj).floatValue();
      if (!z || floatValue != 0.0F) {
        int value3 = getTag(field);
        writeVarint32((value3 << 3) | 5);
        this.stream.write(allocateLittleEndian(4).putFloat(floatValue).array());
      }
      return this;
    } else if (obj instanceof Number) {
      encodeLong(field, ((Number) obj).longValue(), z);
      return this;
    } else if (obj instanceof Boolean) {
      encodeInt(field, ((Boolean) obj).booleanValue() ? 1 : 0, z);
      return this;
    } else if (!(obj instanceof byte[])) {
      Class cls = obj.getClass();
      // For other types the lookup order is: registered ObjectEncoder, then ValueEncoder, then
      // IntValued, then Enum ordinal, then the fallback encoder.
      ObjectEncoder objectEncoder = this.objectEncoders.get(cls);
      if (objectEncoder != null) {
        encodeObject(objectEncoder, field, obj, z);
      } else {
        ValueEncoder valueEncoder = valueEncoders.get(cls);
        if (valueEncoder != null) {
          NestedEncoderContext nestedEncoderContext = this.nestedContext;
          nestedEncoderContext.encoded = false;
          nestedEncoderContext.field = field;
          nestedEncoderContext.skipDefault = z;
          valueEncoder.encode(obj, nestedEncoderContext);
        } else if (obj instanceof IntValued) {
          IntValued intValued = (IntValued) obj;
          // IntValued and Enum values skip zero regardless of z, so an enum's first constant
          // writes nothing.
          encodeInt(field, intValued.getValue(), true);
        } else if (obj instanceof Enum) {
          encodeInt(field, ((Enum) obj).ordinal(), true);
        } else {
          encodeObject(this.fallbackEncoder, field, obj, z);
        }
      }
      return this;
    } else {
      // Byte arrays are written length-delimited like strings, with the raw bytes as the payload.
      byte[] bArr = (byte[]) obj;
      if (!z || bArr.length != 0) {
        int value4 = getTag(field);
        writeVarint32((value4 << 3) | 2);
        writeVarint32(bArr.length);
        this.stream.write(bArr);
      }
      return this;
    }
  }

  /**
   * Base-128 varint: the low seven bits come first, and the high bit is set while more bytes
   * follow. Example: 300 writes 0xAC then 0x02.
   */
  public final void writeVarint32(int i) throws IOException {
    // -128 masks every bit above the low seven; the unsigned shift lets negative values reach zero
    // and end the loop.
    while ((i & -128) != 0) {
      this.stream.write((i & 127) | 128);
      i >>>= 7;
    }
    this.stream.write(i & 127);
  }

  public final void writeVarint64(long j) throws IOException {
    while ((j & -128L) != 0L) {
      this.stream.write((((int) j) & 127) | 128);
      j >>>= 7;
    }
    this.stream.write(((int) j) & 127);
  }
}
