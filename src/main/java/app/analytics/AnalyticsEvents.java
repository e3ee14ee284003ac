/*
 * Maps numeric event codes to analytics event name strings, and joins three strings into one.
 */
package app.analytics;

public final class AnalyticsEvents {
    /**
     * Joins the three parts in order; a null argument is appended as the text "null", as Java
     * string concatenation does.
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
    /**
     * Codes 1 through 13 each map to one fixed name, for example 2 gives "app_opened" and 11 gives
     * "weekly_subscription_purchase".
     */
    public static String getEventName(int event) {
        if(event == 1) {
            return "my_test";
        } else if(event == 2) {
            return "app_opened";
        } else if(event == 3) {
            return "subscription_page_open";
        } else if(event == 4) {
            return "first_open";
        } else if(event == 5) {
            return "account_created";
        } else if(event == 6) {
            return "log_in";
        } else if(event == 7) {
            return "shared_album";
        } else if(event == 8) {
            return "subscription_clicked_weekly";
        } else if(event == 9) {
            return "subscription_clicked_annual";
        } else if(event == 10) {
            return "subscription_clicked_monthly";
        } else if(event == 11) {
            return "weekly_subscription_purchase";
        } else if(event == 12) {
            return "monthly_subscription_purchase";
        } else if(event == 13) {
            return "annual_subscription_purchase";
        }
        // Any other code, including 0 or a negative number, ends here, and throwing null raises a
        // NullPointerException.
        throw null;
    }
}
