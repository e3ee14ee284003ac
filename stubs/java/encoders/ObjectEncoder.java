// Stand-in for firebase-encoders' ObjectEncoder: encodes an object field by field into an EncoderContext.
package encoders;

public interface ObjectEncoder<T> extends Encoder<T, EncoderContext> {
}
