package app.home.callbacks;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;

import com.bravelor.app.data.beans.AliasBean;
import com.bravelor.app.home.ChangeIconsActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirm action that switches the launcher icon alias at the given position.
 */
public final class ChangeIconClickListener implements View.OnClickListener {

    public final ChangeIconsActivity activity;
    public final int position;

    public ChangeIconClickListener(ChangeIconsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ChangeIconsActivity activity = this.activity;
        int position = this.position;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Mode 0 is MODE_PRIVATE. The chosen index is stored before any component is toggled.
        SharedPreferences.Editor editor = activity.getSharedPreferences("app_safePhoto", 0).edit();
        editor.putInt("alias", position);
        editor.apply();
        Object obj = activity.aliasList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "aliasList[position]");
        AliasBean selected = (AliasBean) obj;

        // Enable the launcher alias matching the selection, disable all others
        for (AliasBean item : activity.aliasList) {
            // Aliases are matched by resource id, so every alias sharing the selected resId is
            // enabled.
            if (item.getResId() == selected.getResId()) {
                PackageManager pm = activity.packageManager;
                if (pm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pm");
                    throw null;
                }
                ComponentName component = new ComponentName(activity, activity.getPackageName() + item.getName());
                // State 1 is COMPONENT_ENABLED_STATE_ENABLED and flag 1 is DONT_KILL_APP. The
                // component name is the package name with the alias name appended.
                pm.setComponentEnabledSetting(component, 1, 1);
            } else {
                PackageManager pm = activity.packageManager;
                if (pm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pm");
                    throw null;
                }
                ComponentName component = new ComponentName(activity, activity.getPackageName() + item.getName());
                // State 2 is COMPONENT_ENABLED_STATE_DISABLED, so every non-matching alias is
                // disabled.
                pm.setComponentEnabledSetting(component, 2, 1);
            }
        }
    }
}
