// Stand-in for Google Mobile Ads' copy of Guava's ImmutableCollection (bz1 is its list).
package app.media2;

public class zy1 {
}
