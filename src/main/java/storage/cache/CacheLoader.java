/*
 * Hands out one shared read of a CacheStore as a task run on the given executor. Later callers get
 * the same task until it completes unsuccessfully, after which the next call starts a new read.
 */
package storage.cache;

import tasks.PendingTask;
import tasks.Task;
import tasks.Tasks;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class CacheLoader {

    public CacheLoader(ExecutorService executorservice, CacheStore cachestore) {
        executor = executorservice;
        store = cachestore;
        task = null;
    }

    /**
     * synchronized stops two callers from starting two reads; a pending or successful task is
     * returned as is.
     */
    public final synchronized Task<CacheEntry> loadTask() {
        if(task == null || task.isComplete() && !task.isSuccessful()) {
            ExecutorService executorservice = executor;
            CacheStore cachestore = store;
            Objects.requireNonNull(cachestore);
            task = (PendingTask) Tasks.callOn(executorservice, new FileReadCallable(cachestore));
        }
        return task;
    }

    public static final HashMap loaders = new HashMap();
    public final ExecutorService executor;
    public final CacheStore store;
    public PendingTask task;

}
