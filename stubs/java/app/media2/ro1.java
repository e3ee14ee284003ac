// Stand-in for Google Mobile Ads' ad formats (AppOpen is the one the loader asks for).
package app.media2;

public enum ro1 {
    AppOpen
}
