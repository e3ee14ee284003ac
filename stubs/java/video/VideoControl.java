// Stand-in for Google Mobile Ads' internal video controller interface (IVideoController).
package video;

public interface VideoControl {
}
