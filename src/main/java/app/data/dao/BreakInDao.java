package app.data.dao;

import com.bravelor.app.data.beans.BreakInData;

/**
 * Storage contract for BreakInData records: add one, read all as an array, remove one.
 */
public interface BreakInDao {
    void insert(BreakInData image);

    BreakInData[] getAll();

    void delete(BreakInData images);
}
