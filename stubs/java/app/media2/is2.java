// Stand-in for a Google Mobile Ads bundled player's renderer entry: l = release it; A and f = its cached state.
package app.media2;

public class is2 {
    public Object A;
    public Object f;
    public boolean released;

    public void l(boolean release) {
        released = release;
    }
}
