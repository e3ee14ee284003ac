// Stand-in for firebase-encoders' ObjectEncoderContext, under the name the protobuf encoder uses: adds fields.
package encoders;

import java.io.IOException;

public interface EncoderContext {
    EncoderContext add(FieldDescriptor field, Object value) throws IOException;

    EncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException;

    EncoderContext addInt(FieldDescriptor field, int value) throws IOException;

    EncoderContext addLong(FieldDescriptor field, long value) throws IOException;
}
