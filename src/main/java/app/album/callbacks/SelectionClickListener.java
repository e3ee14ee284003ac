/*
 * Click listener for the album details screen: type 0 toggles selection mode, and any other type
 * opens the subscription screen. Turning selection on sets selectionState and panelState to 2,
 * slides in the bottom menu and writes the selected-count label. When the first tab is not
 * selected, it also switches the doc adapter into selection mode and redraws it. A click while
 * selectionState is already 2 calls resetSelection instead.
 */
package app.album.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.bravelor.app.R;
import com.bravelor.app.albumDetail.AlbumDetailsActivity;

import app.list.MediaListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    public final int clickType;
    public final AlbumDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0: {
                TextView textView;
                StringBuilder sb;
                String str;
                AlbumDetailsActivity albumDetailsActivity = this.activity;
                int initialTab = AlbumDetailsActivity.initialTab;
                Intrinsics.checkNotNullParameter(albumDetailsActivity, "this$0");
                // Whether tab 0 is selected decides which list the click acts on; the null check
                // throws if there is no tab at index 0.
                TabLayout.Tab tab = ((TabLayout) albumDetailsActivity.findViewCached(R.id.tlSection)).getTabAt(0);
                Intrinsics.checkNotNull(tab);
                if (tab.isSelected()) {
                    if (albumDetailsActivity.selectionState != 2) {
                        albumDetailsActivity.selectionState = 2;
                        LinearLayout linearLayout = albumDetailsActivity.getBinding().llBottomMenu;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llBottomMenu");
                        albumDetailsActivity.slideIn(linearLayout);
                        albumDetailsActivity.panelState = 2;
                        // The label uses the singular for 0 or 1 and the plural above 1, so 0
                        // gives "0 item selected" and 3 gives "3 items selected".
                        if (albumDetailsActivity.selectedCount > 1) {
                            if (albumDetailsActivity.selectedCount > 1) {
                                textView = albumDetailsActivity.getBinding().tvSelectedCount;
                                sb = new StringBuilder();
                                sb.append(albumDetailsActivity.selectedCount);
                                str = " items selected";
                            } else {
                                return;
                            }
                        } else {
                            textView = albumDetailsActivity.getBinding().tvSelectedCount;
                            sb = new StringBuilder();
                            sb.append(albumDetailsActivity.selectedCount);
                            str = " item selected";
                        }
                        sb.append(str);
                        textView.setText(sb.toString());
                        return;
                    }
                } else if (albumDetailsActivity.selectionState != 2) {
                    albumDetailsActivity.selectionState = 2;
                    MediaListAdapter docAdapter = albumDetailsActivity.getDocAdapter();
                    // Only this branch changes the doc adapter's selectionMode, and
                    // notifyDataSetChanged makes every row rebind with the new mode.
                    docAdapter.selectionMode = 2;
                    docAdapter.notifyDataSetChanged();
                    LinearLayout linearLayout2 = albumDetailsActivity.getBinding().llBottomMenu;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.llBottomMenu");
                    albumDetailsActivity.slideIn(linearLayout2);
                    albumDetailsActivity.panelState = 2;
                    if (albumDetailsActivity.selectedCount > 1) {
                        if (albumDetailsActivity.selectedCount > 1) {
                            textView = albumDetailsActivity.getBinding().tvSelectedCount;
                            sb = new StringBuilder();
                            sb.append(albumDetailsActivity.selectedCount);
                            str = " items selected";
                        } else {
                            return;
                        }
                    } else {
                        textView = albumDetailsActivity.getBinding().tvSelectedCount;
                        sb = new StringBuilder();
                        sb.append(albumDetailsActivity.selectedCount);
                        str = " item selected";
                    }
                    sb.append(str);
                    textView.setText(sb.toString());
                    return;
                }
                // Reached when selection is already on, from either tab, and clears it.
                albumDetailsActivity.resetSelection();
                return;
            }
            // Any clickType other than 0 opens the subscription screen.
            default: {
                AlbumDetailsActivity albumDetailsActivity = this.activity;
                Intrinsics.checkNotNullParameter(albumDetailsActivity, "this$0");
                AlbumDetailsActivity.openSubscription(albumDetailsActivity);
                return;
            }
        }
    }

    public SelectionClickListener(AlbumDetailsActivity albumDetailsActivity, int clickType) {
        this.clickType = clickType;
        this.activity = albumDetailsActivity;
    }
}
