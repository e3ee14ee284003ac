// Stand-in for Google Mobile Ads' IAppEventListener: q2 = onAppEvent(name, info).
package app.ads.client;

public interface p0_2 {
    void q2(String name, String info);
}
