/*
 * Checks that AnalyticsEvents.getEventName turns numeric event codes into their attribution names,
 * and that asking for code 14, which has no name, ends in a NullPointerException.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AnalyticsEventsTest {

    @Test
    public void eachEventCodeHasItsAttributionName() {
        assertEquals("app_opened", AnalyticsEvents.getEventName(2));
        assertEquals("shared_album", AnalyticsEvents.getEventName(7));
        assertEquals("annual_subscription_purchase", AnalyticsEvents.getEventName(13));
    }

    @Test
    public void anUnknownCodeHasNoName() {
        assertThrows(NullPointerException.class, () -> AnalyticsEvents.getEventName(14));
    }
}
