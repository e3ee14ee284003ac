/*
 * Keeps the create button in step with the name field by recomputing its enabled state after every
 * edit; the other two TextWatcher hooks do nothing.
 */
package app.home.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.bravelor.app.home.CreateAlbumActivity;
import kotlin.text.StringsKt;

/**
 * Live validation: the name must be non-blank and at least 3 chars long
 * for the button to be enabled.
 */
public final class CreateAlbumNameWatcher implements TextWatcher {

    public final CreateAlbumActivity activity;

    public CreateAlbumNameWatcher(final CreateAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        CharSequence text = activity.getBinding().etName.getText();
        // The length test counts untrimmed text: "ab" leaves the button disabled, while " ab" has
        // length 3 and a non-blank trim, so it enables the button.
        activity.getBinding().btnCreate
                .setEnabled((text == null || text.length() == 0)
                        || StringsKt.trim(activity.getBinding().etName.getText()).toString().length() == 0
                        || activity.getBinding().etName.getText().length() < 3
                        ? false : true);
    }
}
