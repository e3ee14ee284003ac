// Stand-in for Google Mobile Ads' settings store: p = the app settings, a = the lock that guards them, e = read
// them under it.
package q5;

import app.media2.o80;

public final class h1_2 {
    public final Object a = new Object();
    public o80 p;

    public o80 e() {
        synchronized (a) {
            return p;
        }
    }
}
