/*
 * Shows the subscription plans and runs purchase and restore through the RevenueCat Purchases
 * library. onCreate shows a progress indicator and requests offerings, with success going to
 * OfferingsHandler. It then installs PurchaseResultListener on a PurchaseManager, asks for
 * customer info and schedules a DelayedTask after five seconds. The selectWeekly and selectYearly
 * taps restyle the plan cards and toggle two checkboxes, and startPurchase reads those checkboxes
 * to pick the package. Restore writes the shared "Is_Premium" preference from the active
 * entitlements. Back navigation depends on whether a header view is visible and on the two intent
 * extras.
 */
package com.bravelor.app.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.base.BaseActivity;

import app.purchase.PurchaseManager;

import app.databinding.PremiumPlansBindingBase;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.bravelor.app.R;
import com.bravelor.app.splashnSecurity.RegisterActivity;

import app.vault.DelayedTask;
import app.vault.SetupButtonClickListener;

import app.home.callbacks.BackClickListener;
import app.home.callbacks.OfferingsHandler;
import app.home.callbacks.PurchaseErrorLogger;
import app.home.callbacks.PurchaseResultListener;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.gallery.PrefsHelper;

public final class SubscriptionActivity extends BaseActivity {

    public PremiumPlansBindingBase binding;
    /**
     * Both packages stay null until something assigns them; their getters throw until then, so
     * plan selection and purchase need them set first.
     */
    public com.revenuecat.purchases.Package weeklyProduct;
    public com.revenuecat.purchases.Package yearlyProduct;
    public boolean isFromOnBoarding;
    /**
     * Maps view ids to views found once; it is created in the constructor and filled lazily by
     * findCachedView.
     */
    public LinkedHashMap<Integer, View> viewCache;

    /**
     * Only non-null lookups are cached, so an id missing from the layout is searched again on
     * every call.
     */
    public final View findCachedView(int id) {
        LinkedHashMap<Integer, View> cache = viewCache;
        Integer key = id;
        View cachedView = (View) cache.get(key);
        if (cachedView == null) {
            Integer integer = id;
            View view = this.findViewById(integer);
            if (view != null) {
                cache.put(key, view);
            }

            cachedView = view;
        }

        return cachedView;
    }

    public final PremiumPlansBindingBase getBinding() {
        PremiumPlansBindingBase current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException while the field is null; the throw null is never
     * reached.
     */
    public final com.revenuecat.purchases.Package getWeeklyProduct() {
        com.revenuecat.purchases.Package current = this.weeklyProduct;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("weeklyProduct");
            throw null;
        }
    }

    public final com.revenuecat.purchases.Package getYearlyProduct() {
        com.revenuecat.purchases.Package current = this.yearlyProduct;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyProduct");
            throw null;
        }
    }

    public SubscriptionActivity() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached; the binding must be set before getBinding is
        // used on the next line.
        PremiumPlansBindingBase inflated = (PremiumPlansBindingBase) androidx.databinding.DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.activity_subscription, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        this.setContentView(this.getBinding().getRoot());
        ImageView backButton = (ImageView) this.findViewById(R.id.ivBack);
        backButton.setOnClickListener(new BackClickListener(this));
        TextView titleView = (TextView) this.findViewById(R.id.tvTitle);
        titleView.setOnClickListener(new SetupButtonClickListener(this, 1));
        // The progress indicator is shown before the asynchronous requests and is not dismissed in
        // this method.
        this.showProgress();

        // Offerings come from the shared Purchases instance; errors go to PurchaseErrorLogger and
        // results to OfferingsHandler.
        ListenerConversionsCommonKt.getOfferingsWith(Purchases.Companion.getSharedInstance(),
                PurchaseErrorLogger.instance, new OfferingsHandler(this));
        PurchaseManager instance = PurchaseManager.factory.getInstance(this);
        PurchaseResultListener resultListener = new PurchaseResultListener(this);
        // The listener is assigned before fetchCustomerInfo is called.
        instance.listener = resultListener;
        PurchaseManager.factory.getInstance(this).fetchCustomerInfo(this);
        this.logAppsFlyerEvent(3);
        Looper myLooper = Looper.myLooper();
        // onCreate runs on the main thread, so myLooper is non-null here; the task is posted on
        // that thread to run 5000 ms later.
        Intrinsics.checkNotNull(myLooper);
        Handler handler = new Handler(myLooper);
        handler.postDelayed(new DelayedTask(this, 1), (long) 5000);
        // The flag is read after the task is posted, but before that task can run.
        isFromOnBoarding = this.getIntent().getBooleanExtra("isFromOnBoarding", false);
    }

    @Override
    public void onBackPressed() {
        View backView = this.getBinding().imageFirst;
        Intrinsics.checkNotNullExpressionValue(backView, "binding.ivBack");
        boolean backVisible = false;
        // 0 is View.VISIBLE. When the view is hidden, the back press is consumed and nothing
        // happens.
        if (backView.getVisibility() == 0) {
            backVisible = true;
        }

        if (backVisible) {
            if (isFromOnBoarding) {
                Intent startMain = new Intent(this, RegisterActivity.class);
                this.startActivity(startMain);
                // finish() does not end this method, so the "Data" check, setResult and the
                // default back handling below still run.
                this.finish();
            }

            // With the "Data" boolean extra, "first_time" is cleared and the dashboard is opened
            // before this screen closes.
            if (this.getIntent().getBooleanExtra("Data", false)) {
                PrefsHelper.putBoolean(this, "first_time", false);
                Intent startMain = new Intent(this, DashboardActivity.class);
                this.startActivity(startMain);
            }

            // -1 is RESULT_OK, so a caller that used a result launcher receives a success result.
            this.setResult(-1);
            super.onBackPressed();
        }
    }

    public final void openTNC(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.photovault.example/terms-conditions/"));
        this.startActivity(intent);
    }

    public final void openPrivacyPolicy(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.photovault.example/privacy-policy/"));
        this.startActivity(intent);
    }

    public final void selectYearly(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Swaps the highlight onto the yearly card and checks only cbYearly, which is what
        // startPurchase reads.
        this.getBinding().imageSecond.setImageResource(R.drawable.ic_smiley1);
        this.getBinding().textFirst.setTextColor(this.getColor(R.color.btn_blue));
        this.getBinding().textSecond.setTextColor(this.getColor(R.color.title_bg));
        this.getBinding().textSixth.setTextColor(this.getColor(R.color.white));
        this.getBinding().textFifth.setTextColor(this.getColor(R.color.title_bg));
        this.getBinding().imageThird.setImageResource(R.drawable.ic_smiley_sel);
        this.getBinding().textThird.setTextColor(this.getColor(R.color.white));
        this.getBinding().textFourth.setTextColor(this.getColor(R.color.white));
        TextView trialTextView = (TextView) this.findCachedView(R.id.tvTrialText);
        ((CheckBox) this.findCachedView(R.id.cbYearly)).setChecked(true);
        ((CheckBox) this.findCachedView(R.id.cbWeekly)).setChecked(false);
        this.logAppsFlyerEvent(9);
        StringBuilder trialText = new StringBuilder();
        trialText.append("3 FREE trial days then ");
        // The price is the package's formatted string; for example "$29.99" gives "3 FREE trial
        // days then $29.99/year".
        trialText.append(this.getYearlyProduct().getProduct().getPrice().getFormatted());
        trialText.append("/year");
        ((TextView) this.findCachedView(R.id.tvTrialText)).setText((CharSequence) trialText.toString());
    }

    public final void selectWeekly(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Mirror of selectYearly: highlights the weekly card and leaves only cbWeekly checked.
        this.getBinding().imageSecond.setImageResource(R.drawable.ic_smiley_sel);
        this.getBinding().textFirst.setTextColor(this.getColor(R.color.white));
        this.getBinding().textSecond.setTextColor(this.getColor(R.color.white));
        this.getBinding().textFifth.setTextColor(this.getColor(R.color.white));
        this.getBinding().textSixth.setTextColor(this.getColor(R.color.title_bg));
        this.getBinding().imageThird.setImageResource(R.drawable.ic_smiley1);
        this.getBinding().textThird.setTextColor(this.getColor(R.color.btn_blue));
        this.getBinding().textFourth.setTextColor(this.getColor(R.color.title_bg));
        ((CheckBox) this.findCachedView(R.id.cbWeekly)).setChecked(true);
        ((CheckBox) this.findCachedView(R.id.cbYearly)).setChecked(false);
        this.logAppsFlyerEvent(8);
        StringBuilder trialText = new StringBuilder();
        trialText.append("3 FREE trial days then ");
        // This throws if weeklyProduct has not been assigned yet.
        trialText.append(this.getWeeklyProduct().getProduct().getPrice().getFormatted());
        trialText.append("/week");
        ((TextView) this.findCachedView(R.id.tvTrialText)).setText((CharSequence) trialText.toString());
    }

    public final void startRestore(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Both callbacks below dismiss the progress indicator before showing a dialog.
        showProgress();
        Purchases.Companion.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(CustomerInfo customerInfo) {
                Intrinsics.checkNotNullParameter(customerInfo, "customerInfo");
                SubscriptionActivity.this.dismissProgress();
                Map<String, EntitlementInfo> active = customerInfo.getEntitlements().getActive();
                // Premium is restored only when the active map contains the entitlement key from
                // ent_key_rcat and that entitlement reports active.
                if (active != null && !active.isEmpty()) {
                    boolean premium = true;
                    if (customerInfo.getEntitlements().getActive().containsKey(SubscriptionActivity.this.getString(R.string.ent_key_rcat))) {
                        EntitlementInfo entitlement = (EntitlementInfo) customerInfo.getEntitlements().getActive().get(SubscriptionActivity.this.getString(R.string.ent_key_rcat));
                        Intrinsics.checkNotNull(entitlement);
                        if (entitlement.isActive()) {
                            PrefsHelper.putBoolean(SubscriptionActivity.this, "Is_Premium", premium);

                            SubscriptionActivity.this.showMessageDialog("Success", "Subscription restored");
                            return;
                        }
                    }
                }

                // Every other outcome, including an empty active map or a different entitlement
                // key, stores false and shows the error dialog.
                PrefsHelper.putBoolean(SubscriptionActivity.this, "Is_Premium", false);
                SubscriptionActivity.this.showMessageDialog("Error", "Error finding subscription");
            }

            @Override
            public void onError(PurchasesError purchasesError) {
                Intrinsics.checkNotNullParameter(purchasesError, "purchasesError");
                SubscriptionActivity.this.dismissProgress();
                // A lookup failure also clears the stored flag, not just leaves it unchanged.
                PrefsHelper.putBoolean(SubscriptionActivity.this, "Is_Premium", false);
                SubscriptionActivity.this.showMessageDialog("Error", "Error finding subscription");
            }
        });
    }

    public final void startPurchase(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.showProgress();
        PurchaseManager instance;
        com.revenuecat.purchases.Package selectedPackage;
        // Only cbWeekly is read, so yearly is chosen whenever it is unchecked, including when
        // neither box is checked.
        if (((CheckBox) this.findCachedView(R.id.cbWeekly)).isChecked()) {
            instance = PurchaseManager.factory.getInstance(this);
            selectedPackage = this.getWeeklyProduct();
        } else {
            instance = PurchaseManager.factory.getInstance(this);
            selectedPackage = this.getYearlyProduct();
        }

        // No outcome is read here, and the progress indicator stays shown after this call.
        instance.purchase(this, selectedPackage);
    }

    public static final int defaultRequestCode = 0;
}
