/*
 * Keeps the FrameLayout of the passcode setup screen and offers a static inflate for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.bravelor.app.R;

public abstract class SetPasscodeBaseBinding extends PlainLayoutBinding {
    public final FrameLayout frameLayout;

    public SetPasscodeBaseBinding(Object bindingComponent, View root, FrameLayout frameLayout) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
    }

    public static SetPasscodeBaseBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself; the result is cast to this base type.
        return (SetPasscodeBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setpasscode, null, false, null);
    }
}
