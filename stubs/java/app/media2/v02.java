// Stand-in for Google Mobile Ads' catching: as u02, with the fallback's value for the exception.
package app.media2;

public final class v02 extends u02 {
    public v02(p22 input, Class exceptionType, sw1 fallback) {
        super(input, exceptionType, failure -> new l22(fallback.a(failure)));
    }
}
