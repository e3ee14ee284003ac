package app.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.gallery.PrefsHelper;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The lock's PIN and pattern as the passcode screens store them (PinSetupFragment, PatternSetupFragment) and
 * check them (VerifyPasscodeFragment for a PIN, PatternVerifyListener for a pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class PasscodeStorageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aStoredPinAcceptsOnlyTheSamePin() {
        PrefsHelper.savePinSharedPrefs(context, "app_pin", StorageUtils.hashPattern("2580".toCharArray()));

        String pin = PrefsHelper.getString(context, "app_pin");
        assertEquals(pin, StorageUtils.HashData("2580"));
        assertNotEquals(pin, StorageUtils.HashData("2581"));
        assertNotEquals(pin, StorageUtils.HashData("258"));
    }

    /** PatternVerifyListener reads the raw preference back as {"Data":[cells]} and compares the cells. */
    @Test
    public void aStoredPatternReadsBackAsItsCells() throws Exception {
        ArrayList<Integer> pattern = new ArrayList<>(Arrays.asList(0, 4, 8, 5, 2));
        PrefsHelper.savePinSharedPrefs(context, "fake_app_pin",
                StorageUtils.hashPattern(StorageUtils.getPatternForSharedPrefs(context, pattern)));

        String stored = context.getSharedPreferences("app_safePhoto", Context.MODE_PRIVATE).getString("fake_app_pin", "");
        JSONArray data = new JSONObject(stored).getJSONArray("Data");
        ArrayList<Integer> cells = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            cells.add(data.getInt(i));
        }
        assertEquals(pattern, cells);
    }

    /** PatternSetupFragment parses both stored codes as JSON, whichever kind they are. */
    @Test
    public void aPinIsStoredInThePatternsFormAndNeverEqualsAPattern() throws Exception {
        String pin = StorageUtils.hashPattern("1234".toCharArray());
        assertEquals(4, new JSONObject(pin).getJSONArray("Data").length());
        String pattern = StorageUtils.hashPattern(StorageUtils.getPatternForSharedPrefs(context, new ArrayList<>(Arrays.asList(1, 2, 3, 4))));
        assertNotEquals(pin, pattern);
    }
}
