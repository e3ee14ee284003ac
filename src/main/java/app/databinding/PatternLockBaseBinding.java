/*
 * Gives pattern and code-entry screens typed access to a code input, a pattern view and a style
 * switch, plus four non-final views that a subclass assigns after the base constructor. The static
 * inflate builds the fake passcode layout and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bcgdv.asia.lib.connectpattern.ConnectPatternView;
import com.bravelor.app.custom.otptextview.OtpTextView;
import com.bravelor.app.R;

public abstract class PatternLockBaseBinding extends PlainLayoutBinding {
    public static final int LAYOUT_ID = 0;
    public final OtpTextView otpView;
    public final ConnectPatternView patternView;
    public final Switch styleSwitch;
    // The names PatternSetupFragment and its listeners use: tvTitle, the root, and the rows holding
    // the code field and the pattern.
    public TextView titleText;
    public LinearLayout rootLayout;
    public LinearLayout otpViewLayout;
    public LinearLayout patternViewLayout;

    public PatternLockBaseBinding(Object bindingComponent, View root, OtpTextView otpView, ConnectPatternView patternView, Switch styleSwitch) {
        super(bindingComponent, root, 0);
        this.otpView = otpView;
        this.patternView = patternView;
        this.styleSwitch = styleSwitch;
    }

    public static PatternLockBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the layout against parent and attaches it only when
        // attachToParent is true; the trailing null passes no binding component.
        return inflateInternal(inflater, R.layout.fragment_setfakepasscode, parent, attachToParent, null);
    }
}
