/*
 * Binds the disguise settings screen and hands its switch to the base as switchView. mapBindings
 * fills a seven-slot array: slot 0 is the root ConstraintLayout, slot 1 a FrameLayout kept in
 * frameLayout, slot 2 an optional included dialog, and slots 3 to 6 come from the id table. When
 * the dialog is present, the constructor checks it before finishing. It then runs the usual
 * dirty-flag cycle: the flag is set on construction and invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bravelor.app.R;

public final class DisguiseSettingsBinding extends SwitchBaseBinding {
    public static final SparseIntArray s_viewIdMap;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        s_viewIdMap = viewIdMap;
        // Ids start at slot 3 because slots 0 to 2 are taken by the root, the FrameLayout and the
        // included view.
        viewIdMap.put(R.id.flTop, 3);
        s_viewIdMap.put(R.id.ivBack, 4);
        s_viewIdMap.put(R.id.tvTitle, 5);
        s_viewIdMap.put(R.id.swDisguise, 6);
    }
    public long dirtyFlags;
    public final FrameLayout frameLayout;

    public DisguiseSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, s_viewIdMap));
    }

    private DisguiseSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SwitchCompat)bindings[6]);
        this.dirtyFlags = -1;

        FrameLayout frameLayout1;
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.frameLayout = frameLayout1 = (FrameLayout)bindings[1];
        frameLayout1.setTag(null);
        // The check runs only when slot 2 holds a view; with no included layout it is skipped
        // entirely.
        if (bindings[2] != null) {
            // the included dialog must contain its message, OK button and title views
            View includedRoot = (View)bindings[2];
            // Zero means nothing is missing; the chain stops at the first absent id, so if both
            // tvOk and tvTitle are absent only tvOk is reported.
            int missingId = 0;
            if ((TextView)androidx.viewbinding.ViewBindings.findChildViewById(includedRoot, R.id.tvMessage) == null) {
                missingId = R.id.tvMessage;
            } else if ((TextView)androidx.viewbinding.ViewBindings.findChildViewById(includedRoot, R.id.tvOk) == null) {
                missingId = R.id.tvOk;
            } else if ((TextView)androidx.viewbinding.ViewBindings.findChildViewById(includedRoot, R.id.tvTitle) == null) {
                missingId = R.id.tvTitle;
            }
            if (missingId != 0) {
                // getResourceName returns the full package:type/entry form, and that text is what
                // the exception message carries.
                String resourceName = includedRoot.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Throws ClassCastException if the included root is not a CardView.
            CardView dialogCard = (CardView)includedRoot;
        }
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }
}
