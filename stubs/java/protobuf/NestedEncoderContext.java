// Stand-in for firebase-encoders-proto's ProtobufValueEncoderContext: writes the one value of a ValueEncoder into
// the field that the outer context is encoding.
package protobuf;

import encoders.FieldDescriptor;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class NestedEncoderContext implements ValueEncoderContext {
    public final ProtobufEncoderContext parent;
    public boolean encoded;
    public FieldDescriptor field;
    public boolean skipDefault;

    public NestedEncoderContext(ProtobufEncoderContext parent) {
        this.parent = parent;
    }

    @Override
    public ValueEncoderContext add(String value) throws IOException {
        encoded = true;
        parent.encodeValue(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(long value) throws IOException {
        encoded = true;
        parent.encodeLong(field, value, skipDefault);
        return this;
    }
}
