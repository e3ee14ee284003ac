// Stand-in for Google Mobile Ads' transform: as n12, with the function's value for the result.
package app.media2;

public final class o12 extends n12 {
    public o12(p22 input, sw1 function) {
        super(input, result -> new l22(function.a(result)));
    }
}
