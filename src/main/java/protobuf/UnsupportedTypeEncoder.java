/*
 * ObjectEncoder that throws EncodingException naming the object's canonical class for every value
 * it is given. When used as ProtobufEncoder's fallback, any unregistered nested type makes
 * encoding fail.
 */
package protobuf;

import encoders.EncodingException;
import encoders.ObjectEncoder;

public final class UnsupportedTypeEncoder implements ObjectEncoder {
  public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

  @Override
  public final void encode(Object obj, Object encoderContext) {
    throw new EncodingException("Couldn't find encoder for type "
        + obj.getClass().getCanonicalName());
  }
}
