package ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Shows a fragment as the whole content of an activity. */
public final class FragmentHelper {
    private FragmentHelper() {
    }

    public static void show(FragmentActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
