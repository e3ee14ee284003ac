// Stand-in for Google Mobile Ads' future that holds its value from the start; w = the one holding null.
package app.media2;

public final class l22 extends p22 {
    public static final l22 w = new l22(null);

    public l22(Object value) {
        setValue(value);
    }
}
