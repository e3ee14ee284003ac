// Stand-in for Google Mobile Ads' JS engine reference: d = release it (there is no JS engine here).
package app.media2;

public class oz {
    public void d() {
    }
}
