/*
 * Checks that ResultUtils.parsePrice reads the number in a store price text by the locale's
 * separators, ignoring currency signs and grouping, and returns the given default when the text
 * holds no number.
 */
package app.media2;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/** Price texts of the store, read as the locale writes numbers (TestActivity's examples). */
public class ResultUtilsTest {

    @Test
    public void theCurrencySignAndTheGroupingAreLeftOut() {
        assertEquals(3750.0, ResultUtils.parsePrice("$3,750.00", 0.0, Locale.US), 0.0);
        assertEquals(350.0, ResultUtils.parsePrice("\u20b9350.00", 0.0, Locale.US), 0.0);
        assertEquals(3350.0, ResultUtils.parsePrice("\u00a33,350.00", 0.0, Locale.UK), 0.0);
        // In German, the dot groups and the comma marks decimals, so "3.750,50" is 3750.5.
        assertEquals(3750.5, ResultUtils.parsePrice("3.750,50 \u20ac", 0.0, Locale.GERMANY), 0.0);
    }

    @Test
    public void aTextWithoutANumberGivesTheDefault() {
        assertEquals(-1.0, ResultUtils.parsePrice("free", -1.0, Locale.US), 0.0);
        assertEquals(-1.0, ResultUtils.parsePrice("", -1.0, Locale.US), 0.0);
    }
}
