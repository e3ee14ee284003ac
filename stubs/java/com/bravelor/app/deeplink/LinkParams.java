// Stand-in for Branch's link properties (io.branch.referral.util.LinkProperties), under the app's
// name for them: how a link is labelled, and the data (properties) it carries.
package com.bravelor.app.deeplink;

import java.util.ArrayList;
import java.util.HashMap;

public final class LinkParams {
    public ArrayList<String> tags;
    public String alias;
    public String channel;
    public String feature;
    public String stage;
    public String campaign;
    public final HashMap<String, String> properties = new HashMap<>();
}
