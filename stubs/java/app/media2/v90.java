// Stand-in for a Google Mobile Ads internal consumer interface: d = receive a target.
package app.media2;

public interface v90 {
    void d(Object target);
}
