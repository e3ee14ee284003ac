package app.home.callbacks;

import com.bravelor.app.home.ChangeIconsActivity;

/**
 * Called with the index of the tapped alias.
 */
public final class ChangeIconSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final ChangeIconsActivity activity;

    public ChangeIconSelectionHandler(ChangeIconsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        int index = ((Number) arg).intValue();

        // Picking the active icon shows an error. Any other icon asks for confirmation first:
        // ChangeIconClickListener applies it and the negative button does nothing.
        if (this.activity.aliasList.get(index).isSelected()) {
            this.activity.showMessageDialog("Error", "The app icon is already active");
        } else {
            ChangeIconsActivity activity = this.activity;
            activity.showConfirmDialog(
                    "Alert",
                    "It may close the app to change icon. Are you sure you want to continue ?",
                    new ChangeIconClickListener(activity, index),
                    NoOpClickListener.INSTANCE
            );
        }
        return kotlin.Unit.INSTANCE;
    }
}
