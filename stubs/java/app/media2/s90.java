// Stand-in for a Google Mobile Ads internal task whose e runs its work (there is none here).
package app.media2;

public class s90 {
    public void e() {
    }
}
