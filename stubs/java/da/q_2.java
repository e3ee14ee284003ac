// Stand-in for the holder of the shared registry (U) that ExtractorProvider.register writes into.
package da;

public final class q_2 {
    public static final Object U = new aa.w_2();

    private q_2() {
    }
}
