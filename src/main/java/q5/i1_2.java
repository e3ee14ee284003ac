package q5;

import com.bravelor.app.data.beans.FakeMediaData;

import kotlin.UninitializedPropertyAccessException;

/**
 * The decoy album's camera capture (R8 moved it here): the record of the photo or video being taken
 * (v) and the file the camera writes it to (w). FakeAlbumDetailsActivity makes a new one for each
 * capture, and its result handlers store a() once the camera returns.
 */
public final class i1_2 {
    public FakeMediaData v;
    public Object w;

    public final FakeMediaData a() {
        if (v == null) {
            throw new UninitializedPropertyAccessException("lateinit property localMedia has not been initialized");
        }
        return v;
    }
}
