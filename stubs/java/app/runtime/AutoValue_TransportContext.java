// Stand-in for Firebase transport-runtime's AutoValue_TransportContext and its Builder (see TransportContext).
package app.runtime;

import app.transport.Priority;

/**
 * Unlike AutoValue's class, this stub lacks equals and hashCode, so contexts with equal backend,
 * extras and priority are unequal.
 */
public final class AutoValue_TransportContext extends TransportContext {
    private final String backendName;
    private final byte[] extras;
    private final Priority priority;

    AutoValue_TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    public static final class Builder extends TransportContext.Builder {
        String backendName;
        public byte[] extras;
        public Priority priority;

        @Override
        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        @Override
        public TransportContext build() {
            if (backendName == null || priority == null) {
                throw new IllegalStateException("A transport context needs a backend name and a priority");
            }
            return new AutoValue_TransportContext(backendName, extras, priority);
        }
    }
}
