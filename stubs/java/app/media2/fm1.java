// Stand-in for Google Mobile Ads' app-open ad loader (the loader createAppOpenAd gives).
package app.media2;

public class fm1 {
}
