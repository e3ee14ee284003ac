// Stand-in for Firebase transport-runtime's EncodedPayload: an event's bytes and their encoding.
package app.runtime;

import app.transport.Encoding;

public final class EncodedPayload {
    public final Encoding encoding;
    public final byte[] bytes;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
