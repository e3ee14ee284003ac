// Stand-in for firebase-common's HeartBeatConsumer: a Firebase SDK that wants heartbeats sent (a marker).
package app.heartbeat;

public interface HeartBeatSource {
}
