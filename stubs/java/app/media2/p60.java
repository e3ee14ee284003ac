// Stand-in for a Google Mobile Ads internal receiver: k = receive a value.
package app.media2;

public interface p60 {
    void k(Object value);
}
