// Stand-in for one of the media extractors Google Mobile Ads' bundled ExoPlayer makes by default.
package app.media2;

public final class u3_2 implements hw2 {
}
