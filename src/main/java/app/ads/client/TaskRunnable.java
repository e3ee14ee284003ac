/*
 * One Runnable class for three jobs: kind picks which one, and payload must be the matching type
 * for that kind or the cast throws.
 */
package app.ads.client;

import android.os.RemoteException;

import java.util.Collections;

import app.media2.h90;
import app.media2.is2;
import app.media2.ly;
import app.media2.mq2;
import app.media2.nm2;
import app.media2.nu2;
import app.media2.zr2;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public TaskRunnable(Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 reports an empty result list to the callback held in v, if there is one; a
            // RemoteException is logged, not rethrown.
            case 0: {
                ly callback = ((AdCallbackHolder) this.payload).v;
                if (callback != null) {
                    try {
                        callback.b2(Collections.emptyList());
                    } catch (RemoteException e) {
                        h90.h("Could not notify onComplete event.", e);
                    }
                }
                return;
            }
            case 1:
                ((nm2) this.payload).d();
                return;
            // Any kind other than 0 or 1 lands here: each entry in K has l(true) called and its A
            // and f cleared, then D's b and c are cleared.
            default: {
                zr2 owner = (zr2) ((nu2) this.payload);
                for (is2 entry : owner.K) {
                    entry.l(true);
                    if (entry.A != null) {
                        entry.A = null;
                        entry.f = null;
                    }
                }
                mq2 state = (mq2) owner.D;
                if (state.b != null) {
                    state.b = null;
                }
                state.c = null;
                return;
            }
        }
    }
}
