// Stand-in for Google Mobile Ads' internal IVideoLifecycleCallbacks: g = start, e = play, h = pause, b = end,
// w2 = mute changed.
package app.ads.client;

public interface VideoLifecycleCallbacks {
    void b();

    void e();

    void g();

    void h();

    void w2(boolean muted);
}
