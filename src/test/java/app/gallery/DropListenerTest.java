package app.gallery;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * BaseActivity reports a check through onComplete(value) or onFailed(); the listeners are written with the
 * other names of the two outcomes, and each hears its own outcome once.
 */
public class DropListenerTest {
    private final List<String> heard = new ArrayList<>();

    @Test
    public void aListenerWrittenWithOtherNamesHearsEachOutcomeOnce() {
        DropListener<Integer> allowedDenied = new DropListener<Integer>() {
            @Override
            public void onAllowed(Integer value) {
                heard.add("allowed " + value);
            }

            @Override
            public void onDenied() {
                heard.add("denied");
            }
        };
        DropListener<Integer> dropComplete = new DropListener<Integer>() {
            @Override
            public void onDrop(Integer value) {
                heard.add("drop " + value);
            }

            @Override
            public void onComplete() {
                heard.add("complete");
            }
        };

        allowedDenied.onComplete(3);
        allowedDenied.onFailed();
        dropComplete.onComplete(4);
        dropComplete.onFailed();

        assertEquals(List.of("allowed 3", "denied", "drop 4", "complete"), heard);
    }
}
