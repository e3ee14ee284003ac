// Stand-in for Firebase transport-runtime's EventInternal: an event with its transport name, times, payload and
// code; builder gives an AutoValue_EventInternal.Builder.
package app.runtime;

public abstract class EventInternal {
    public abstract String getTransportName();

    public abstract long getEventMillis();

    public abstract long getUptimeMillis();

    public abstract EncodedPayload getEncodedPayload();

    public abstract Integer getCode();

    public static Builder builder() {
        return new AutoValue_EventInternal.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setTransportName(String transportName);

        public abstract Builder setEventMillis(long eventMillis);

        public abstract Builder setUptimeMillis(long uptimeMillis);

        public abstract EventInternal build();
    }
}
