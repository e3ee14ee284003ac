// Stand-in for firebase-encoders' FieldDescriptor: a field's name and its annotations (such as its @Protobuf tag)
// by annotation type. The real constructor and map are private, and the protobuf encoder calls them.
package encoders;

import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties, Object unused) {
        this.name = name;
        this.properties = properties;
    }
}
