// Stand-in for a Google Mobile Ads internal interface that FutureUtils carries (no member of it is called).
package app.media2;

public interface yr0 {
}
