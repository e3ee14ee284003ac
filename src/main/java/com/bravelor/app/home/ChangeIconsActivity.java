/*
 * Shows the launcher-icon aliases from AliasBean in a two-column grid. It marks as selected the
 * alias whose index is stored under "alias" in the "app_safePhoto" preferences. It then passes the
 * list to an AliasAdapter that reports selections to a ChangeIconSelectionHandler. The recycler
 * view is found once and then kept in a map, and every item is rebound on each resume.
 */
package com.bravelor.app.home;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.home.callbacks.ChangeIconSelectionHandler;
import com.bravelor.app.R;
import com.bravelor.app.data.beans.AliasBean;
import app.databinding.AliasBindingBase;
import app.list.AliasAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ChangeIconsActivity extends BaseActivity {
    public PackageManager packageManager;

    public ArrayList<AliasBean> aliasList = new ArrayList<>();
    public AliasAdapter aliasAdapter;
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AliasBindingBase inflate = (AliasBindingBase) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_changeicon, null, false, null);
        // The content view must be set before findViewCached runs, or findViewById returns null
        // and setLayoutManager throws a NullPointerException.
        setContentView(inflate.getRoot());
        setupBackAndTitleClicks();
        this.aliasList = AliasBean.Companion.getAllAliasList();
        PackageManager packageManager = getPackageManager();
        this.packageManager = packageManager;
        ((RecyclerView) findViewCached(R.id.rvAlias)).setLayoutManager(new GridLayoutManager(this, 2));
        SharedPreferences sharedPreferences = getSharedPreferences("app_safePhoto", 0);
        // Index 0 is used when nothing has been stored yet; a stored index at or past the list
        // size makes get throw IndexOutOfBoundsException.
        int i = sharedPreferences.getInt("alias", 0);
        this.aliasList.get(i).setSelected(true);
        // The flag is set before the adapter exists, so the first bind already shows the mark.
        this.aliasAdapter = new AliasAdapter(new ChangeIconSelectionHandler(this), this.aliasList);
        ((RecyclerView) findViewCached(R.id.rvAlias)).setAdapter(this.aliasAdapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AliasAdapter aliasAdapter = this.aliasAdapter;
        // notifyDataSetChanged rebinds every item, so selection state changed while paused shows
        // on return.
        aliasAdapter.notifyDataSetChanged();
    }

    // Cached lookup of the alias list view; the id argument is not used.
    public final View findViewCached(int id) {
        LinkedHashMap viewCache = this.viewCache;
        Integer boxId = R.id.rvAlias;
        // Only a non-null result is cached, so a view not yet in the layout is searched again on
        // the next call.
        View view = (View) viewCache.get(boxId);
        if (view == null) {
            view = findViewById(R.id.rvAlias);
            if (view != null) {
                viewCache.put(boxId, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
