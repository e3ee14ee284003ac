// Stand-in for firebase-encoders-proto's @Protobuf: a field's protobuf tag number.
package protobuf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Protobuf {
    int tag();
}
