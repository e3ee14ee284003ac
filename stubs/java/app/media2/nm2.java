// Stand-in for a Google Mobile Ads internal task whose d runs its work (there is none here).
package app.media2;

public class nm2 {
    public void d() {
    }
}
