// Stand-in for Google Mobile Ads' internal IAdLoader: x2 = load an ad for the request.
package app.ads.client;

public interface AdLoader {
    void x2(AdLoadRequest request);
}
