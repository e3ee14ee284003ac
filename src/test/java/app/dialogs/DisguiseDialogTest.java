/*
 * Shows a fresh DisguiseDialog on a Robolectric activity for each try and records in ways which
 * callback its OK button fires, so the order of entries matches the order of tries.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import app.gallery.ConfirmCallback;

import com.bravelor.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The disguise dialog: OK after tapping the message exactly twice is the secret way in; plain OK leaves. */
@RunWith(RobolectricTestRunner.class)
public class DisguiseDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> ways = new ArrayList<>();
    private final ConfirmCallback callback = new ConfirmCallback() {
        @Override
        public void onContinue() {
            ways.add("continue");
        }

        @Override
        public void onExit() {
            ways.add("exit");
        }
    };

    /**
     * A new dialog per call keeps tap counts from carrying over between tries; the message is
     * tapped taps times before OK.
     */
    private void tapMessageThenOk(int taps) {
        DisguiseDialog dialog = new DisguiseDialog(activity, "Error", "The app stopped", callback);
        dialog.show();
        View message = dialog.findViewById(R.id.tvMessage);
        for (int i = 0; i < taps; i++) {
            message.performClick();
        }
        dialog.findViewById(R.id.tvOk).performClick();
    }

    @Test
    public void onlyTwoTapsOnTheMessageBeforeOkContinue() {
        tapMessageThenOk(2);
        tapMessageThenOk(0);
        tapMessageThenOk(1);
        tapMessageThenOk(3);

        // Twice continues, while zero, one and three taps all exit, so the count must be exactly
        // two, not at least two.
        assertEquals(List.of("continue", "exit", "exit", "exit"), ways);
    }
}
