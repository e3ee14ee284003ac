/*
 * Entry point of a protobuf-style encoder. encode looks up the ObjectEncoder registered for the
 * object's exact class and runs it against a fresh ProtobufEncoderContext that writes to the given
 * stream. The context receives all three encoder sets, so nested fields resolve the same way. The
 * fallback applies only to nested values, and an unregistered top-level class throws
 * EncodingException.
 */
package protobuf;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public final class ProtobufEncoder {
  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;

  public ProtobufEncoder(Map<Class<?>, ObjectEncoder<?>> map, Map<Class<?>, ValueEncoder<?>> map2, ObjectEncoder<Object> fallback) {
    this.objectEncoders = map;
    this.valueEncoders = map2;
    this.fallbackEncoder = fallback;
  }

  public final void encode(Object obj, OutputStream outputStream) throws IOException {
    ProtobufEncoderContext context = new ProtobufEncoderContext(outputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
    // Lookup is by exact runtime class, so a subclass of a registered type is not matched.
    ObjectEncoder encoder = this.objectEncoders.get(obj.getClass());
    if (encoder == null) {
      throw new EncodingException("No encoder for " + obj.getClass());
    }
    encoder.encode(obj, context);
  }
}
