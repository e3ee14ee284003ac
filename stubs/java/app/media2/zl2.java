// Stand-in for a Google Mobile Ads internal value holder: f = the value handed on.
package app.media2;

public class zl2 {
    public Object f;
}
