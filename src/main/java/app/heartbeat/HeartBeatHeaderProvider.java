/*
 * Exposes getHeartBeatHeader, which yields the encoded heartbeat header string.
 */
package app.heartbeat;

public interface HeartBeatHeaderProvider
{
    c7.i_2<String> getHeartBeatHeader();
}
