// Stand-in for firebase-encoders' ValueEncoder: encodes an object as one value of the field being written.
package encoders;

public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
