// Stand-in for the measurement SDK's flag-supplier holder type (Suppliers.state).
package providers;

public final class SupplierState {
}
