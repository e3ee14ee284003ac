// Stand-in for Google Mobile Ads' AdError: why an ad failed to load (code and message).
package ads;

public final class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
