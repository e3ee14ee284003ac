// Stand-in for Google Mobile Ads' copy of Guava's AsyncFunction: a = the future of the result for an input.
package app.media2;

public interface w12 {
    p22 a(Object input) throws Exception;
}
