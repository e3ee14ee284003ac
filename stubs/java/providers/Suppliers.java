// Stand-in for the measurement SDK's flag-supplier holder: state, read and not used.
package providers;

public final class Suppliers {
    public static final SupplierState state = new SupplierState();

    private Suppliers() {
    }
}
