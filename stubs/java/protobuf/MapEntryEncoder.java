// Stand-in for firebase-encoders-proto's map-entry encoder: a map entry is a message with the key in field 1 and
// the value in field 2.
package protobuf;

import encoders.EncoderContext;
import encoders.ObjectEncoder;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder<Map.Entry<?, ?>> {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public void encode(Map.Entry<?, ?> entry, EncoderContext context) throws IOException {
        context.add(ProtobufEncoderContext.KEY_FIELD, entry.getKey());
        context.add(ProtobufEncoderContext.VALUE_FIELD, entry.getValue());
    }
}
