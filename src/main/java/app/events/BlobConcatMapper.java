/*
 * Concatenates column 0 of every cursor row, read as a blob, into one byte array. EventListLoader
 * uses it to rebuild payloads stored in chunks.
 */
package app.events;

import android.database.Cursor;

import app.transport.Encoding;

import java.util.ArrayList;

public final class BlobConcatMapper implements EventStore.Function {
    public static final BlobConcatMapper INSTANCE = new BlobConcatMapper();

    // Joins the blobs of all rows, in cursor order, into one array
    @Override
    public final Object apply(Object o){
        Cursor it = (Cursor) o;
        Encoding encoding = EventStore.DEFAULT_ENCODING;

        ArrayList arr= (ArrayList)(new ArrayList());
        int sum= 0;

        // The first pass collects the blobs and totals their lengths so the result is allocated
        // once; an empty cursor yields a zero-length array.
        while(it.moveToNext()){
            byte[] blob= it.getBlob(0);
            arr.add(blob);
            sum+= blob.length;
        }

        byte[] result= new byte[sum];
        int offset= 0;

        // The second pass copies each blob at a running offset; e.g. blobs of 3 and 5 bytes land
        // at offsets 0 and 3 in an 8-byte array.
        for(int i= 0; i< arr.size(); i++){
            byte[] cur= (byte[])arr.get(i);
            System.arraycopy(cur, 0, result, offset, cur.length);
            offset+= cur.length;
        }

        return result;
    }
}
