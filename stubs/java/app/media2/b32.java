// Stand-in for Google Mobile Ads' timeout future: takes the input's outcome, or fails with a TimeoutException when
// z22 fires first; D = the scheduled timer.
package app.media2;

import java.util.concurrent.ScheduledFuture;

public final class b32 extends p22 {
    public final p22 input;
    public ScheduledFuture<?> D;

    public b32(p22 input) {
        this.input = input;
    }
}
