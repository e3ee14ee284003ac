// Stand-in for Google Mobile Ads' JSON converter interface: a = read a JSON object, e = write one.
package app.media2;

import org.json.JSONObject;

public interface zz {
    Object a(JSONObject json);

    JSONObject e(Object value);
}
