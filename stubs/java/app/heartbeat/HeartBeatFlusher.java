// Stand-in for firebase-common's HeartBeatInfo, the interface HeartBeatController offers besides the header.
package app.heartbeat;

public interface HeartBeatFlusher {
}
