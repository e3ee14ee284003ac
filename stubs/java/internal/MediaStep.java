// Stand-in for a Google Mobile Ads internal callback interface: onResult = receive a result.
package internal;

public interface MediaStep {
    void onResult(Object result);
}
