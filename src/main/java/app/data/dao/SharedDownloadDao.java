/*
 * Declares operations on SharedDownloadBean records: bulk insert, fetch all, delete by identifier.
 */
package app.data.dao;

import com.bravelor.app.data.beans.SharedDownloadBean;

public interface SharedDownloadDao {

    void insertAll(SharedDownloadBean[] sharedDownloadBeans);

    SharedDownloadBean[] getAll();

    void delete(String identifier);
}
