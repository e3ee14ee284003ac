// Stand-in for firebase-encoders-proto's ProtoEnum: an enum with its own protobuf number.
package protobuf;

public interface IntValued {
    int getValue();
}
