// Stand-in for a Google Mobile Ads bundled player's shared state (b and c), cleared on release.
package app.media2;

public class mq2 {
    public Object b;
    public Object c;
}
