// Stand-in for Google Mobile Ads' app-open ad delegate, which the loader components are built around.
package app.media2;

public final class kl1 {
}
