// Stand-in for a Google Mobile Ads bundled player: K = its renderer entries, D = its shared state (an mq2).
package app.media2;

import java.util.ArrayList;
import java.util.List;

public class zr2 implements nu2 {
    public final List<is2> K = new ArrayList<>();
    public Object D = new mq2();
}
