// Stand-in for Google Mobile Ads' copy of Guava's Function: a = the result for an input.
package app.media2;

public interface sw1 {
    Object a(Object input);
}
