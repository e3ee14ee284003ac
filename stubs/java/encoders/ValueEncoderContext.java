// Stand-in for firebase-encoders' ValueEncoderContext: the field a ValueEncoder writes its one value into.
package encoders;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(long value) throws IOException;
}
