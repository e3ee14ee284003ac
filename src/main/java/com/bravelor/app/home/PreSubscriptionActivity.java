/*
 * Shows one of seven subscription offer layouts chosen by the "Data" intent extra, then loads
 * purchase offerings and customer info. onCreate inflates the chosen layout, shows progress and
 * requests offerings from the shared Purchases instance, handing OfferingsHandler2 this activity.
 * It then gives PurchaseManager a PurchaseCallback listener before fetching customer info.
 * startPurchase buys weeklyProduct, so that field must be set before the purchase button is
 * pressed. launchAndFinish opens another screen and closes this one.
 */
package com.bravelor.app.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.BaseActivity;

import app.databinding.EmptyScreenBindingBaseHelper;
import app.databinding.SettingsLayoutBinding;
import app.databinding.TempTrialAltBaseBinding;
import app.databinding.TempTrialLandBaseBinding;
import app.databinding.TitleBarBindingBase;
import app.databinding.ToolbarLayoutBinding;

import app.home.callbacks.OfferingsHandler2;
import app.home.callbacks.PurchaseCallback;
import app.home.callbacks.PurchaseErrorLogger2;

import checks.Preconditions;

import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.Purchases;

import java.util.LinkedHashMap;

import app.purchase.PurchaseManager;

import androidx.viewbinding.ViewBindings;

public final class PreSubscriptionActivity extends BaseActivity  {
    public static final int DEFAULT_MODE = 0;
    /**
     * Must be set before startPurchase runs, which otherwise throws.
     */
    public com.revenuecat.purchases.Package weeklyProduct;
    public LinkedHashMap optionsMap;
    
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Defaults to layout 0 when the extra is missing; values outside 0 to 6 set no content
        // view.
        int intExtra = getIntent().getIntExtra("Data", 0);
        switch (intExtra) {
            case 0: {
                TempTrialAltBaseBinding inflate = (TempTrialAltBaseBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), com.bravelor.app.R.layout.activity_subfakeacc, null, false, null);
                Preconditions.g(inflate, "inflate(layoutInflater)");
                setContentView(inflate.getRoot());
                break;
            }
            case 1: {
                // Inflated without a binding class, so each required child view is looked up by
                // hand.
                View root = getLayoutInflater().inflate(com.bravelor.app.R.layout.activity_subbreakin, null, false);
                // Every required child view must be present in the inflated layout
                int id = com.bravelor.app.R.id.flTop;
                if ((LinearLayout) ViewBindings.findChildViewById(root, com.bravelor.app.R.id.flTop) != null) {
                    id = com.bravelor.app.R.id.ivBack;
                    if ((ImageView) ViewBindings.findChildViewById(root, com.bravelor.app.R.id.ivBack) != null) {
                        id = com.bravelor.app.R.id.tvTemp;
                        if ((TextView) ViewBindings.findChildViewById(root, com.bravelor.app.R.id.tvTemp) != null) {
                            id = com.bravelor.app.R.id.tvTitle;
                            if ((TextView) ViewBindings.findChildViewById(root, com.bravelor.app.R.id.tvTitle) != null) {
                                id = com.bravelor.app.R.id.tvTrialText;
                                if ((TextView) ViewBindings.findChildViewById(root, com.bravelor.app.R.id.tvTrialText) != null) {
                                    // The layout is set and the switch left only when all five
                                    // children are found.
                                    setContentView((ConstraintLayout) root);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the resource name of that id goes into
                // the message.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                ToolbarLayoutBinding inflate2 = (ToolbarLayoutBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), com.bravelor.app.R.layout.activity_subchangicon, null, false, null);
                Preconditions.g(inflate2, "inflate(layoutInflater)");
                setContentView(inflate2.getRoot());
                break;
            }
            case 3: {
                TempTrialLandBaseBinding inflate3 = (TempTrialLandBaseBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), com.bravelor.app.R.layout.activity_subflipswitch, null, false, null);
                Preconditions.g(inflate3, "inflate(layoutInflater)");
                setContentView(inflate3.getRoot());
                break;
            }
            case 4: {
                TitleBarBindingBase inflate4 = (TitleBarBindingBase) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), com.bravelor.app.R.layout.activity_subhiddenmode, null, false, null);
                Preconditions.g(inflate4, "inflate(layoutInflater)");
                setContentView(inflate4.getRoot());
                break;
            }
            case 5: {
                SettingsLayoutBinding inflate5 = (SettingsLayoutBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), com.bravelor.app.R.layout.activity_subalbumpassword, null, false, null);
                Preconditions.g(inflate5, "inflate(layoutInflater)");
                setContentView(inflate5.getRoot());
                break;
            }
            case 6: {
                EmptyScreenBindingBaseHelper inflate6 = (EmptyScreenBindingBaseHelper) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), com.bravelor.app.R.layout.activity_substoragespace, null, false, null);
                Preconditions.g(inflate6, "inflate(layoutInflater)");
                setContentView(inflate6.getRoot());
                break;
            }
            default:
                break;
        }
        // Runs for every layout, including when an unknown value left no content view set.
        setupBackAndTitleClicks();
        // Progress stays visible until dismissProgress is called, as onOfferingsLoaded does.
        showProgress();
        // Errors go to PurchaseErrorLogger2 and results to OfferingsHandler2.
        ListenerConversionsCommonKt.getOfferingsWith(Purchases.Companion.getSharedInstance(), PurchaseErrorLogger2.INSTANCE, new OfferingsHandler2(this));
        PurchaseManager.Factory factory = PurchaseManager.FACTORY;
        // The listener is attached before fetchCustomerInfo, so it is already in place when a
        // result arrives.
        factory.getInstance(this).listener = new PurchaseCallback(this);
        factory.getInstance(this).fetchCustomerInfo(this);
    }
    
    /**
     * Shows progress, then asks PurchaseManager to buy weeklyProduct; if that field is null,
     * Preconditions.o gets the field name and the method throws.
     */
    public final void startPurchase(View view) {
        Preconditions.h(view, "view");
        showProgress();
        PurchaseManager instance = PurchaseManager.FACTORY.getInstance(this);
        com.revenuecat.purchases.Package product = weeklyProduct;
        if (product != null) {
            instance.purchase(this, product);
        } else {
            Preconditions.o("weeklyProduct");
            throw null;
        }
    }
    
    public PreSubscriptionActivity() {
        // Starts empty; nothing in this class fills it.
        this.optionsMap = new LinkedHashMap<>();
    }
    
    /**
     * Finishing right after starting the target keeps this screen off the back stack.
     */
    public final void launchAndFinish(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
        finish();
    }

    /** Called by OfferingsHandler2 once the offer is shown. */
    public final void onOfferingsLoaded() {
        dismissProgress();
    }
}
