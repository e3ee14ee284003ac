// Stand-in for Google Mobile Ads' copy of Guava's FutureCallback: a = onSuccess, b = onFailure.
package app.media2;

public interface i22 {
    void a(Object result);

    void b(Throwable failure);
}
