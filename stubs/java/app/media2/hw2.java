// Stand-in for ExoPlayer's Extractor as Google Mobile Ads bundles it: reads one container format.
package app.media2;

public interface hw2 {
}
