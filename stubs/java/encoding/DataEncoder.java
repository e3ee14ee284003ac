// Stand-in for firebase-encoders' DataEncoder: writes an object as text.
package encoding;

import java.io.IOException;
import java.io.Writer;

public interface DataEncoder {
    void encode(Object value, Writer writer) throws IOException;

    String encode(Object value);
}
