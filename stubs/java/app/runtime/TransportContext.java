// Stand-in for Firebase transport-runtime's TransportContext: the backend and priority events are sent with, and
// the backend's extras; builder gives an AutoValue_TransportContext.Builder.
package app.runtime;

import app.transport.Priority;

public abstract class TransportContext {
    public abstract String getBackendName();

    public abstract byte[] getExtras();

    public abstract Priority getPriority();

    public static Builder builder() {
        return new AutoValue_TransportContext.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setBackendName(String backendName);

        public abstract TransportContext build();
    }
}
