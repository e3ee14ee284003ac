/*
 * Handles a tap on an album by acting on the items already selected in GalleryMgtActivity. With at
 * least one item selected, it builds an AlbumActionCallback whose flag is true only when
 * operationType is 1, and passes it, with the selection size, to checkAddItemAllowed. With nothing
 * selected it shows an error dialog instead. It returns Unit, as its Function1 contract requires.
 */
package com.bravelor.app.home;

import com.bravelor.app.data.beans.AlbumData;

import app.home.callbacks.AlbumActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlbumSelectAction extends Lambda implements Function1 {
    public final GalleryMgtActivity activity;

    public AlbumSelectAction(GalleryMgtActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        AlbumData album = (AlbumData) o;
        Intrinsics.checkNotNullParameter(album, "it");
        GalleryMgtActivity activity = this.activity;
        // The count check comes first, so no callback is built for an empty selection.
        if (activity.selectedCount > 0) {
            if (activity.operationType == 1) {
                int size = activity.selectedItems.size();
                AlbumActionCallback callback = new AlbumActionCallback(activity, album, true);
                activity.checkAddItemAllowed(size, callback);
            } else {
                int size = activity.selectedItems.size();
                AlbumActionCallback callback = new AlbumActionCallback(activity, album, false);
                activity.checkAddItemAllowed(size, callback);
            }
        } else {
            activity.showMessageDialog("Error", "Select at least one image to proceed");
        }

        return Unit.INSTANCE;
    }
}
