package picker;

import android.content.Intent;
import android.os.Bundle;

import app.album.callbacks.ActionRunnable;
import app.base.BaseActivity;
import app.gallery.DropListener;

import com.bravelor.app.R;

/**
 * Picks files with the system picker and hands them back to the screen that started it, as
 * RESULT_OK with the picker's data. The picker opens only when the plan's item limit allows one
 * more item (ActionRunnable kind 2); otherwise the limit is shown.
 */
public final class PickerActivity extends BaseActivity {
    public static final int requestCode = 1001;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAddItemAllowed(1, new DropListener<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                runOnUiThread(new ActionRunnable(PickerActivity.this, 2));
            }

            @Override
            public void onFailure() {
                runOnUiThread(() -> showMessageDialogWithAction(getString(R.string.error),
                        getString(R.string.please_upgrade_the_plan_limit_reached), view -> finish()));
            }
        });
    }

    public final void openPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public final void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        if (code == requestCode) {
            setResult(resultCode, data);
            finish();
        }
    }
}
