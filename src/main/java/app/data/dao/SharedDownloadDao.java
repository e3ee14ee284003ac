package app.data.dao;

import com.bravelor.app.data.beans.SharedDownloadBean;

/**
 * Data access contract for SharedDownloadBean records, keyed by identifier for deletion.
 */
public interface SharedDownloadDao {

    void insertSharedDownloads(SharedDownloadBean[] sharedDownloadBeans);

    SharedDownloadBean[] getSharedDownloads();

    void deleteSharedDownloadByIdentifier(String identifier);
}
