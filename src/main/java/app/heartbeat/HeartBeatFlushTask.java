/*
 * Records one heartbeat, stamped with the current time in milliseconds and the string from
 * userAgentProvider.get().a(). It holds the controller's lock, which HeartBeatPayloadEncoder also
 * takes.
 */
package app.heartbeat;

import java.util.concurrent.Callable;

public final class HeartBeatFlushTask implements Callable<Void>
{
    public final HeartBeatController controller;

    public HeartBeatFlushTask(final HeartBeatController controller) {
        this.controller = controller;
    }
    
    @Override
    public final Void call() {
        final HeartBeatController controller = this.controller;
        synchronized (controller) {
            controller.storeProvider.get().recordHeartBeat(System.currentTimeMillis(), controller.userAgentProvider.get().a());
            return null;
        }
    }
}
