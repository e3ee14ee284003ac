/*
 * Holds final references to the storage settings views: the premium panels, the storage progress
 * bar, the biometric switch and two size labels. The constructor also sets five alias fields to
 * the same objects, so the rest of the program can reach one view by either name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class StorageSettingsBaseBinding extends PlainLayoutBinding {
    public static final int LAYOUT_ID = 0;
    public final FrameLayout goPremiumLayout;
    public final LinearLayout premiumLayout;
    public final LinearProgressIndicator storageProgress;
    public final SwitchCompat biometricSwitch;
    public final TextView maxGbText;
    public final TextView minGbText;

    public StorageSettingsBaseBinding(Object bindingComponent, View root, FrameLayout goPremiumLayout, LinearLayout premiumLayout, LinearProgressIndicator storageProgress, SwitchCompat biometricSwitch, TextView maxGbText, TextView minGbText) {
        super(bindingComponent, root, 0);
        this.goPremiumLayout = goPremiumLayout;
        this.premiumLayout = premiumLayout;
        this.storageProgress = storageProgress;
        this.biometricSwitch = biometricSwitch;
        this.maxGbText = maxGbText;
        this.minGbText = minGbText;
        // Java allows these finals to be assigned here even though they are declared below; each
        // must be set exactly once in this constructor, or the class does not compile.
        this.bioSwitch = biometricSwitch;
        this.switchBiometric = biometricSwitch;
        this.tvUsedItems = minGbText;
        this.tvTotalItems = maxGbText;
        this.progressStorage = storageProgress;
    }

    // The names the settings callbacks use for the same views.
    public final SwitchCompat bioSwitch;
    public final SwitchCompat switchBiometric;
    public final TextView tvUsedItems;
    public final TextView tvTotalItems;
    public final LinearProgressIndicator progressStorage;

}
