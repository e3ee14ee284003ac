// Stand-in for Google Mobile Ads' copy of Guava's ImmutableList, of futures: q = copyOf, w = the empty list.
package app.media2;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class bz1 extends zy1 {
    public static final bz1 w = new bz1(ImmutableList.of());
    public final ImmutableList<p22> items;

    private bz1(ImmutableList<p22> items) {
        this.items = items;
    }

    @SuppressWarnings("unchecked")
    public static bz1 q(Collection futures) {
        return new bz1(ImmutableList.copyOf((Collection<p22>) futures));
    }
}
