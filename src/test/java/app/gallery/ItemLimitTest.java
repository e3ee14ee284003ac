package app.gallery;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The free tier's item limit, which BaseActivity.checkAddItemAllowed and the settings' storage meter read:
 * only the subscription ("Is_Premium", set by the billing check) lifts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemLimitTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aFreeVaultHoldsFiftyItemsAndASubscribersHasNoLimit() {
        assertEquals(50, PrefsHelper.getItemLimit(context));

        PrefsHelper.putBoolean(context, "Is_Premium", true);
        assertEquals(Integer.MAX_VALUE, PrefsHelper.getItemLimit(context));

        PrefsHelper.putBoolean(context, "Is_Premium", false);
        assertEquals(50, PrefsHelper.getItemLimit(context));
    }

    /** Other settings, such as the subscription period a purchase saves, leave the limit alone. */
    @Test
    public void aSavedSubscriptionPeriodDoesNotLiftTheLimit() {
        PathUtils.saveSubscriptionPeriod(context, "2024-01-01 00:00:00.000", "2099-01-01 00:00:00.000", "purchase3");
        assertEquals(50, PrefsHelper.getItemLimit(context));
    }
}
