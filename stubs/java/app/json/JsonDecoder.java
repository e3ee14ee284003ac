// Stand-in for the Firebase JSON decoder that EventRowMapper hooks into: decode reads one JSON value (object as a
// Map, array as a List, string, number as a Double, boolean or null); ObjectReader is the hook's interface.
package app.json;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsonDecoder {
    private JsonDecoder() {
    }

    public interface ObjectReader {
        Object read(JsonReader reader) throws IOException;
    }

    public static Object decode(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, Object> object = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    object.put(reader.nextName(), decode(reader));
                }
                reader.endObject();
                return object;
            }
            case BEGIN_ARRAY: {
                List<Object> array = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.add(decode(reader));
                }
                reader.endArray();
                return array;
            }
            case NUMBER:
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
