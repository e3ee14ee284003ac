// Stand-in for firebase-encoders' Encoder (com.google.firebase.encoders.Encoder): writes a value into a context.
package encoders;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
    void encode(TValue value, TContext context) throws IOException;
}
