// Stand-in for the Google Mobile Ads internal player interface that zr2 implements.
package app.media2;

public interface nu2 {
}
