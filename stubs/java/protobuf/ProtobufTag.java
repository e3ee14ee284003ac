// Stand-in for firebase-encoders-proto's AtProtobuf implementation: a @Protobuf made in code, holding the tag.
package protobuf;

import java.lang.annotation.Annotation;

public final class ProtobufTag implements Protobuf {
    public final int value;

    public ProtobufTag(int value) {
        this.value = value;
    }

    @Override
    public int tag() {
        return value;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }
}
