// Stand-in for Firebase transport-runtime's PersistedEvent: an event as read back from the store, with its row id.
package app.events;

import app.runtime.EventInternal;
import app.runtime.TransportContext;

public final class StoredEvent {
    public final long id;
    public final TransportContext context;
    public final EventInternal event;

    public StoredEvent(long id, TransportContext context, EventInternal event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
