/*
 * Lists documents from mediaList with a type icon chosen by extension, the name, the T2 text and a
 * checkbox that mirrors a non-empty T1. Depending on the activity's selectionState, a row tap
 * either toggles that T1 marker and updates the activity's count and label, or opens the file in
 * another app. Drag moves reorder mediaList in place through onItemMove. That method also notifies
 * the RecyclerView and itemMoveListener.
 */
package app.list;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelor.app.R;
import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.data.beans.MediaData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.album.callbacks.ActivityRefListener;
import app.gallery.ItemMoveHelper;
import app.gallery.OnItemRangeChangedListener;
import kotlin.text.StringsKt;

public final class MediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveHelper.OnItemMoveListener {
    /**
     * Taps rewrite T1 on these items, and onItemMove reorders the list in place.
     */
    public ArrayList<MediaData> mediaList;
    public int selectionMode;

    /**
     * This receives the from and to positions after each move, so it must be set before the first
     * drag.
     */
    public OnItemRangeChangedListener itemMoveListener;

    /**
     * When a row is tapped, this must be an ActivityRefListener, because the tap handler casts it
     * to reach the activity.
     */
    public ItemSelectionListener selectionListener;

    public MediaListAdapter(ArrayList<MediaData> mediaList) {
        this.mediaList = mediaList;
        selectionMode = 1;
    }

    /**
     * The item moves one step at a time by adjacent swaps. For example, moving from 1 to 4 swaps
     * (1,2), (2,3) and (3,4), so the item ends at 4 and the old items 2 to 4 shift to 1 to 3.
     * Moving from 4 to 1 runs the swaps the other way.
     */
    @Override
    public final void onItemMove(int fromPosition, int toPosition) {
        int i;
        if (fromPosition < toPosition) {
            i = fromPosition;
            while (i < toPosition) {
                Collections.swap(mediaList, i, i + 1);
                i++;
            }
        } else {
            for (i = fromPosition; i > toPosition; i--) {
                Collections.swap(mediaList, i, i - 1);
            }
        }
        Log.e("positions", fromPosition + " ::" + toPosition);
        // The list is reordered before notifyItemMoved, so the view and the data agree.
        // itemMoveListener then receives the same two positions.
        notifyItemMoved(fromPosition, toPosition);
        itemMoveListener.onItemRangeChanged(fromPosition, toPosition);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_doc, parent, false);

        return new MediaViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MediaViewHolder viewHolder = (MediaViewHolder) holder;
        MediaData item = mediaList.get(position);
        ImageView imageView = viewHolder.fileTypeIcon;
        String extName = item.getItemExtension();

        // The match ignores case, so "XLSX" gives ic_hxls. doc/docx, pdf and ppt/pptx have their
        // own icons, and any other extension gets ic_htxt.
        imageView.setImageResource(StringsKt.equals(extName, "xls", true) || StringsKt.equals(extName, "xlsx", true) ? R.drawable.ic_hxls : StringsKt.equals(extName, "doc", true) || StringsKt.equals(extName, "docx", true) ? R.drawable.ic_hdocx : StringsKt.equals(extName, "pdf", true) ? R.drawable.ic_hpdf : StringsKt.equals(extName, "ppt", true) || StringsKt.equals(extName, "pptx", true) ? R.drawable.ic_hppt : R.drawable.ic_htxt);
        // The tap handler writes T1 as "selected" or an empty string, so every rebind restores the
        // checkbox from it.
        if (item.getT1() != null && item.getT1().length() > 0) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }
        viewHolder.fileNameText.setText(item.getItemName());
        viewHolder.sizeText.setText(item.getT2());
        // The checked state is set in every mode, but the box is shown only in mode 2.
        if (selectionMode == 2) {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkBox.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return mediaList.size();
    }

    /** Redraws every row, after the list was rebuilt. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /**
     * This is an inner class, so the tap handler can read the adapter's mediaList and
     * selectionListener directly.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public TextView fileNameText;
        public TextView sizeText;
        public CheckBox checkBox;
        public ImageView fileTypeIcon;

        public MediaViewHolder(View view) {
            super(view);
            fileNameText = view.<TextView>findViewById(R.id.tvFileName);
            TextView dateText = view.<TextView>findViewById(R.id.tvDate);
            sizeText = view.<TextView>findViewById(R.id.tvSize);
            checkBox = view.<CheckBox>findViewById(R.id.cbSel);
            fileTypeIcon = view.<ImageView>findViewById(R.id.ivFileType);

            // One listener per holder is reused across binds, so it reads the adapter position at
            // tap time instead of a bound index.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ItemSelectionListener listener = selectionListener;
                    int position = MediaViewHolder.this.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    AlbumDetailsActivity activity = ((ActivityRefListener) listener).activity;

                    // In selection mode a tap toggles the item, otherwise it opens the file
                    if (activity.selectionState == 2) {
                        // Reads the adapter's own list, so a tap hits the row that is shown.
                        String t1 = mediaList.get(position).getT1();
                        // A null or empty T1 becomes "selected" and raises selectedCount. Any
                        // other value is cleared and lowers it.
                        if (t1 == null || t1.length() == 0) {

                            mediaList.get(position).setT1("selected");

                            ++activity.selectedCount;
                        } else {

                            mediaList.get(position).setT1("");

                            --activity.selectedCount;
                        }

                        activity.getDocAdapter().notifyItemChanged(position);

                        // Deselecting the last item drops the count to 0, and resetSelection runs
                        // instead of a label update. A count of 1 gives "1 item selected", and 3
                        // gives "3 items selected".
                        if (activity.selectedCount == 0) {

                            activity.resetSelection();
                        } else {
                            if (activity.selectedCount == 1) {

                                activity.getBinding().selectedText.setText(activity.selectedCount + " item selected");
                            } else if (activity.selectedCount > 1) {

                                activity.getBinding().selectedText.setText(activity.selectedCount + " items selected");
                            }

                            activity.getBinding().selectedText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // The offline path is wrapped in a content URI under the app's
                        // FileProvider authority, which is what the receiving app opens.
                        String offlinePath = mediaList.get(position).getOfflinePath();

                        Uri uri = FileProvider.getUriForFile(activity, "com.bravelor.app.fileprovider", new File(offlinePath));

                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                        String path = mediaList.get(position).getOfflinePath();

                        String mimeType;
                        if (path.length() == 0) {

                            mimeType = "*/*";
                        } else {

                            if (StringsKt.contains(path, ".doc", false) || StringsKt.contains(path, ".docx", false)) {

                                mimeType = "application/msword";
                            } else if (StringsKt.contains(path, ".pdf", false)) {

                                mimeType = "application/pdf";
                            } else if (StringsKt.contains(path, ".ppt", false) || StringsKt.contains(path, ".pptx", false)) {

                                mimeType = "application/vnd.ms-powerpoint";
                            } else if (StringsKt.contains(path, ".xls", false) || StringsKt.contains(path, ".xlsx", false)) {

                                mimeType = "application/vnd.ms-excel";
                            } else if (StringsKt.contains(path, ".zip", false) || StringsKt.contains(path, ".rar", false)) {

                                // Both .zip and .rar paths land here. The zip type wins whenever
                                // .zip appears anywhere in the path.
                                mimeType = StringsKt.contains(path, ".zip", false) ? "application/zip" : "application/x-rar-compressed";
                            } else if (StringsKt.contains(path, ".rtf", false)) {

                                mimeType = "application/rtf";
                            } else if (StringsKt.contains(path, ".wav", false) || StringsKt.contains(path, ".mp3", false)) {

                                // Audio, non-gif image, text and video extensions all fall back to
                                // the wildcard type, the same as an unknown extension.
                                mimeType = "*/*";
                            } else if (StringsKt.contains(path, ".gif", false)) {

                                mimeType = "image/gif";
                            } else if (StringsKt.contains(path, ".jpg", false) || StringsKt.contains(path, ".jpeg", false)
                                    || StringsKt.contains(path, ".png", false)) {

                                mimeType = "*/*";
                            } else if (StringsKt.contains(path, ".txt", false)) {

                                mimeType = "*/*";
                            } else if (StringsKt.contains(path, ".3gp", false) || StringsKt.contains(path, ".mpg", false)
                                    || StringsKt.contains(path, ".mpeg", false) || StringsKt.contains(path, ".mpe", false)
                                    || StringsKt.contains(path, ".mp4", false)) {

                                mimeType = "*/*";
                            } else if (StringsKt.contains(path, ".avi", false)) {

                                mimeType = "*/*";
                            } else {

                                mimeType = "*/*";
                            }
                        }
                        // setDataAndType is needed because setting the type alone would clear the
                        // URI given to the constructor.
                        intent.setDataAndType(uri, mimeType);

                        intent.addFlags(1);

                        Intent chooser = Intent.createChooser(intent, "Choose to start");
                        if (chooser != null) {
                            activity.startActivity(chooser);
                        } else {
                            activity.showMessageDialog("Error", "No application found to handle that file");
                        }
                    }
                }
            });
        }
    }

    public interface ItemSelectionListener {
    }
}
