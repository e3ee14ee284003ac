// Stand-in for the Analytics-for-Firebase measurement API (AppMeasurementSdk's interface) that AppMeasurementProxy
// offers.
package analyticsapi;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsService {
    void setUserId(String userId);

    long getCurrentTimeMillis();

    void logEvent(String origin, String name, Bundle params);

    List getConditionalUserProperties(String origin, String propertyNamePrefix);

    Map getUserProperties(String origin, String propertyNamePrefix, boolean includeInternal);

    String getAppInstanceId();

    void setDefaultEventParameters(Bundle params);

    String getGmpAppId();

    void setConditionalUserProperty(String origin, String name, Bundle params);

    String getCurrentScreenName();

    String getAppId();

    int getMaxUserProperties(String appId);

    void clearConditionalUserProperty(String name);
}
