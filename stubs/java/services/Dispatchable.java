// Stand-in for the lookup interface of the Play services code merged into MediaWorker: queryDisplayName = the
// value stored under a key (MediaStoreQuery).
package services;

public interface Dispatchable {
    Object queryDisplayName();
}
