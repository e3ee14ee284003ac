/*
 * Maps the move and copy radio buttons of the album organizer to its actionType, then tells the
 * activity to react. Any other checked id leaves both the action type and the activity untouched.
 */
package app.album.callbacks;

import android.widget.RadioGroup;

import com.bravelor.app.R;
import com.bravelor.app.albumDetail.AlbumOrgActivity;

public final class ViewModeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final AlbumOrgActivity activity;

    public ViewModeCheckListener(AlbumOrgActivity albumOrgActivity) {
        this.activity = albumOrgActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        AlbumOrgActivity activity = this.activity;
        int actionType;
        // 1 = move, 2 = copy
        if (checkedId != R.id.rbCopy) {
            if (checkedId != R.id.rbMove) {
                // Any other id, such as -1 when the group is cleared, returns without calling
                // onActionTypeChanged.
                return;
            }
            actionType = 1;
        } else {
            actionType = 2;
        }
        activity.actionType = actionType;
        activity.onActionTypeChanged();
    }
}
