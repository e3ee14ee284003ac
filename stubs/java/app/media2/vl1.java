// Stand-in for Google Mobile Ads' plain app-open ad loader, used when the full loader is switched off.
package app.media2;

public final class vl1 extends fm1 {
}
