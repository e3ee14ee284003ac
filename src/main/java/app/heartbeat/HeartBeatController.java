/*
 * Runs heartbeat work on a private single-thread executor. flushHeartBeats records one heartbeat
 * through HeartBeatFlushTask, and getHeartBeatHeader reads, clears and encodes the stored
 * heartbeats through HeartBeatPayloadEncoder. Both tasks take a HeartBeatStore from storeProvider
 * and lock on this controller, so a record and a read-and-clear never interleave. When
 * l_2.a(context) is false, both methods return c7.l_2.e values directly and schedule nothing.
 */
package app.heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import k0.l_2;

public final class HeartBeatController implements HeartBeatHeaderProvider, HeartBeatFlusher
{
    public final Set<HeartBeatSource> heartBeatSources;
    public final Executor executor;
    public final q9.b_2<HeartBeatStore> storeProvider;
    public final q9.b_2<x9.g_2> userAgentProvider;
    public final Context context;
    
    public HeartBeatController(final Context context, final String s, final Set<HeartBeatSource> set, final q9.b_2<x9.g_2> userAgentProvider) {
        // Each get() builds a new HeartBeatStore for this context and s.
        final q9.b_2<HeartBeatStore> storeProvider = () -> new HeartBeatStore(context, s);
        // The pool has core size 0, at most one thread and an unbounded queue, so tasks run one at
        // a time in submission order. The thread ends after 30 idle seconds.
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), HeartBeatThreadFactory.instance);
        this.storeProvider = storeProvider;
        this.heartBeatSources = set;
        this.executor = executor;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }
    
    public final c7.i_2<Void> flushHeartBeats() {
        // With no heartbeat source, nothing is recorded or scheduled.
        if (this.heartBeatSources.size() <= 0) {
            return c7.l_2.e(null);
        }
        if (!l_2.a(this.context)) {
            return c7.l_2.e(null);
        }
        return c7.l_2.c(this.executor, new HeartBeatFlushTask(this));
    }
    
    @Override
    public final c7.i_2<String> getHeartBeatHeader() {
        if (!l_2.a(this.context)) {
            return c7.l_2.e("");
        }
        return c7.l_2.c(this.executor, new HeartBeatPayloadEncoder(this));
    }
}
