/*
 * Handles purchase outcomes for PreSubscriptionActivity. On success it sets the Is_Premium
 * preference and shows a success dialog. It logs revenue and purchase events with the decimal
 * price and saves start and expiry timestamps for the SKU. It then cancels a notification
 * broadcast alarm. On failure it only dismisses progress and shows an error dialog.
 */
package app.home.callbacks

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import app.gallery.PathUtils
import app.gallery.PrefsHelper
import com.google.gson.Gson as JsonSerializer
import app.purchase.PurchaseListener
import com.revenuecat.purchases.Package
import com.bravelor.app.home.PreSubscriptionActivity
import com.bravelor.app.notifications.LocalNotificationReceiver
import java.text.SimpleDateFormat
import java.util.Calendar

class PurchaseCallback(private val activity: PreSubscriptionActivity) : PurchaseListener {

    override fun onPurchaseSuccess(selectedPackage: Package) {
        activity.dismissProgress()
        Log.e("Purchased", "" + JsonSerializer().toJson(selectedPackage))
        PrefsHelper.setBoolean(activity, "Is_Premium", true)
        activity.showMessageDialogWithAction(
            "Success",
            "Congratulations!! Your subscription is active now.",
            PreSubscriptionClickListener(activity)
        )

        Log.e("tag", "" + selectedPackage.product.sku)
        val amount: Long = selectedPackage.product.price.amountMicros
        // Prices arrive in micros, so dividing by 1,000,000 gives the currency amount: 4,990,000
        // becomes 4.99.
        val price: Double = amount.toDouble() / 1000000
        val currencyCode: String = selectedPackage.product.price.currencyCode
        Log.e("price", "" + selectedPackage.product.price.amountMicros.toDouble() / 1000000)
        activity.logRevenueEvent(price, currencyCode, selectedPackage.product.title)
        activity.logPurchaseEvent(selectedPackage.product.title, price, currencyCode)

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sss")
        val started_date = sdf.format(Calendar.getInstance().time)
        Log.e("Time", "" + sdf.format(Calendar.getInstance().time))
        // The expiry starts from a new Calendar, a moment after started_date, and moves forward by
        // the period for the SKU.
        val c = Calendar.getInstance()
        // "purchase1" gives one week and "purchase2" one month; any other SKU gives one year.
        if (selectedPackage.product.sku == "purchase1") {
            c.add(Calendar.WEEK_OF_MONTH, 1)
        } else if (selectedPackage.product.sku == "purchase2") {
            c.add(Calendar.MONTH, 1)
        } else {
            c.add(Calendar.YEAR, 1)
        }
        val expiry_date = sdf.format(c.time)
        PathUtils.saveSubscriptionPeriod(activity, started_date, expiry_date, selectedPackage.product.sku)
        val intent = Intent(activity, LocalNotificationReceiver::class.java)
        intent.putExtra("Data", "notification.app.purchase")
        // This PendingIntent uses the same receiver and request code 3565 as the alarm to clear.
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
            activity,
            3565,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager: AlarmManager =
            activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // cancel removes any alarm set with an equal PendingIntent, so that broadcast no longer
        // fires after a purchase.
        alarmManager.cancel(pendingIntent)


    }

    /**
     * A failure changes no stored state; it only closes progress and shows the error dialog.
     */
    override fun onPurchaseFailure(selectedPackage: Package) {
        activity.dismissProgress()
        activity.showMessageDialogWithAction(
            "Error",
            "Error! purchasing subscription.",
            NoOpClickListener.INSTANCE
        )

    }
}
