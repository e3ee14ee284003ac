// Stand-in for Google Mobile Ads' app settings: j = whether app-open ads are enabled for the app.
package app.media2;

public final class o80 {
    public boolean j;
}
