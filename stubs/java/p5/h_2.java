// Stand-in for Crashlytics' breadcrumb receiver: turns each Analytics event it receives into a breadcrumb (the event
// name and its parameters as JSON) for the registered handler (a = register the handler).
package p5;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class h_2 implements z8.b_2, y8.b_2 {
    private z8.a_2 handler;

    @Override
    public void a(z8.a_2 handler) {
        this.handler = handler;
    }

    @Override
    public void b(String name, Bundle params) {
        z8.a_2 target = handler;
        if (target == null) {
            return;
        }
        try {
            JSONObject parameters = new JSONObject();
            for (String key : params.keySet()) {
                parameters.put(key, params.get(key));
            }
            target.a(new JSONObject().put("name", name).put("parameters", parameters).toString());
        } catch (JSONException e) {
            // an event that can't be written as JSON leaves no breadcrumb
        }
    }
}
