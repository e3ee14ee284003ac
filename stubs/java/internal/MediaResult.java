// Stand-in for the Google Mobile Ads internal result type that BoundValuePair receives.
package internal;

public class MediaResult {
}
