// Stand-in for firebase-components' OptionalProvider: a Deferred that is empty until b sets its provider; a =
// whenAvailable, which calls the handler at once when the provider is there, else once b sets it.
package v8;

import java.util.ArrayList;
import java.util.List;

public final class x_2<T> implements q9.a_2<T>, q9.b_2<T> {
    private final List<q9.a_2.a_3<T>> handlers = new ArrayList<>();
    private q9.b_2<T> provider;

    public void a(q9.a_2.a_3<T> handler) {
        q9.b_2<T> available;
        synchronized (this) {
            available = provider;
            if (available == null) {
                handlers.add(handler);
                return;
            }
        }
        handler.a(available);
    }

    public void b(q9.b_2<T> provider) {
        List<q9.a_2.a_3<T>> waiting;
        synchronized (this) {
            this.provider = provider;
            waiting = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (q9.a_2.a_3<T> handler : waiting) {
            handler.a(provider);
        }
    }

    @Override
    public synchronized T get() {
        return provider == null ? null : provider.get();
    }
}
