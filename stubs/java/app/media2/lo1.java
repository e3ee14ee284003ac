// Stand-in for Google Mobile Ads' ad request as the app-open loader takes it.
package app.media2;

public class lo1 {
}
