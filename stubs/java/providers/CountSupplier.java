// Stand-in for the measurement SDK's flag supplier interface that DeleteMediaCallback2 carries: getCount = the
// flag's value.
package providers;

public interface CountSupplier {
    Object getCount();
}
