// Stand-in for Firebase transport-runtime's AutoValue_EventInternal and its Builder (see EventInternal).
package app.runtime;

/**
 * Unlike AutoValue's class, this stub lacks equals and hashCode, so events with equal values are
 * unequal.
 */
public final class AutoValue_EventInternal extends EventInternal {
    private final String transportName;
    private final long eventMillis;
    private final long uptimeMillis;
    private final EncodedPayload encodedPayload;
    private final Integer code;

    AutoValue_EventInternal(Builder builder) {
        this.transportName = builder.transportName;
        this.eventMillis = builder.eventMillis;
        this.uptimeMillis = builder.uptimeMillis;
        this.encodedPayload = builder.encodedPayload;
        this.code = builder.code;
    }

    @Override
    public String getTransportName() {
        return transportName;
    }

    @Override
    public long getEventMillis() {
        return eventMillis;
    }

    @Override
    public long getUptimeMillis() {
        return uptimeMillis;
    }

    @Override
    public EncodedPayload getEncodedPayload() {
        return encodedPayload;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    public static final class Builder extends EventInternal.Builder {
        String transportName;
        long eventMillis;
        long uptimeMillis;
        public EncodedPayload encodedPayload;
        public Integer code;

        @Override
        public Builder setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        @Override
        public Builder setEventMillis(long eventMillis) {
            this.eventMillis = eventMillis;
            return this;
        }

        @Override
        public Builder setUptimeMillis(long uptimeMillis) {
            this.uptimeMillis = uptimeMillis;
            return this;
        }

        @Override
        public EventInternal build() {
            // Unset event and uptime millis stay 0 here, where AutoValue's build would throw for
            // them.
            if (transportName == null || encodedPayload == null) {
                throw new IllegalStateException("An event needs a transport name and a payload");
            }
            return new AutoValue_EventInternal(this);
        }
    }
}
