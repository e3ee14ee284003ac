// Stand-in for Google Mobile Ads' logger: k = log a message.
package q5;

import android.util.Log;

public final class d1_2 {
    private d1_2() {
    }

    public static void k(String message) {
        Log.i("Ads", message);
    }
}
