// Stand-in for Google Mobile Ads' copy of Guava's AsyncCallable-like task: a = compute the value.
package app.media2;

public interface v12 {
    Object a() throws Exception;
}
