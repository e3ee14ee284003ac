/*
 * Acts as a store function that groups metadata rows by id, and as an activity result callback for
 * two screens, with one untyped target shared between them. apply fills a caller-supplied map with
 * a set of key-value Metadata for each id. onActivityResult uses kind 2 for the gallery organising
 * screen and every other kind for the code verification screen, and both branches act only on
 * RESULT_OK.
 */
package app.events;

import android.content.Intent;
import android.database.Cursor;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.gallery.PrefsHelper;
import app.home.callbacks.LoadAlbumsJob;
import app.launcher.Launcher;
import app.scope.AppScope;

import com.bravelor.app.home.DashboardActivity;
import com.bravelor.app.home.OrganiseGalleryActivity;
import com.bravelor.app.home.SubscriptionActivity;
import com.bravelor.app.splashnSecurity.VerifyCodeActivity;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class VerifyAndOrganiseHandler implements EventStore.Function, ActivityResultCallback {

    @Override
    public final Object apply(Object o){
        // Here target must be a mutable map supplied by the caller; apply adds its results to that
        // map and returns null.
        Map<Long, Set<EventStore.Metadata>> ans = (Map)target;
        Cursor cursor = (Cursor)o;
        while(cursor.moveToNext()){
            long id= cursor.getLong(0);
            // The set for an id is created on that id's first row and reused afterwards; e.g. rows
            // (7,a,1) and (7,b,2) leave 7 mapped to one set holding two entries.
            Set<EventStore.Metadata> all= (Set)ans.get(id);
            if(all == null){
                all= (Set)(new HashSet());
                ans.put(id, all);
            }
            String key= cursor.getString(1);
            String value= cursor.getString(2);
            EventStore.Metadata newMap= (new EventStore.Metadata(key, value));
            all.add(newMap);
        }
        return null;
    }

    @Override
    public final void onActivityResult(Object o){
        switch(kind){
            default:{
                VerifyCodeActivity activity= (VerifyCodeActivity) target;
                ActivityResult res= (ActivityResult)o;

                final int defaultPosition= VerifyCodeActivity.defaultPosition;

                if(res.getResultCode() == -1) {
                    // Premium status comes from the Is_Premium preference; a non-premium user goes
                    // to subscription with Data set to true, and the verify screen finishes.
                    if(!PrefsHelper.getBoolean(activity, "Is_Premium")) {
                        Intent intent = new Intent(activity, SubscriptionActivity.class);
                        intent.putExtra("Data", true);
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        // A premium user clears the first_time flag before the dashboard opens;
                        // this branch does not finish the verify screen.
                        PrefsHelper.putBoolean(activity, "first_time", false);
                        activity.startActivity(new Intent(activity, DashboardActivity.class));
                    }

                }
                break;
            }
            case 2:{
                OrganiseGalleryActivity activity= (OrganiseGalleryActivity) target;
                ActivityResult res= (ActivityResult)o;

                final int defaultPosition= OrganiseGalleryActivity.defaultPosition;

                if(res.getResultCode() == -1) {
                    // The album reload starts in the app scope and, without waiting for it, a
                    // non-premium user is also sent to the subscription screen.
                    LoadAlbumsJob job= new LoadAlbumsJob(activity, null);
                    Launcher.launch(AppScope.INSTANCE, null, job, 3);

                    if(!activity.isPremium(activity)) {
                        activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                    }
                }
                break;
            }
        }
    }

    /**
     * Selects the onActivityResult branch; apply ignores it.
     */
    public final int kind;
    public final Object target;

    public VerifyAndOrganiseHandler(Object target, int kind){
        this.kind= kind;
        this.target= target;
    }
}
