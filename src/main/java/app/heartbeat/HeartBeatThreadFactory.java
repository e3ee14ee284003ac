/*
 * Single shared factory used by HeartBeatController's executor; every thread it creates gets the
 * same name and no other settings.
 */
package app.heartbeat;

import java.util.concurrent.ThreadFactory;

public final class HeartBeatThreadFactory implements ThreadFactory
{
    public static final HeartBeatThreadFactory instance = new HeartBeatThreadFactory();
    
    @Override
    public final Thread newThread(final Runnable runnable) {
        return new Thread(runnable, "heartbeat-information-executor");
    }
}
