/*
 * Posts one of two local notifications, but only while the "Is_Premium" preference is false. If
 * the intent's "Data" extra is exactly "notification.app.use", the notification is a reminder that
 * opens SplashActivity. Any other value, including a missing one, gives a purchase offer instead.
 * That offer opens SplashActivity with "Data" set to "notification.app.purchase". Each kind uses
 * its own request code and notification ID, 3565 and 3564, on the "Default" channel.
 */
package com.bravelor.app.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.bravelor.app.R
import com.bravelor.app.splashnSecurity.SplashActivity
import app.gallery.PrefsHelper

class LocalNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (!PrefsHelper.getBoolean(
                context,
                "Is_Premium"
            )
        ) {
            val data = intent!!.getStringExtra("Data")
            // The match is case-sensitive. A missing extra is null, which compares false, so it
            // goes to the purchase branch.
            if (data.equals(
                    "notification.app.use",
                    ignoreCase = false
                )
            ) {
                val intentOpenApp = Intent(context, SplashActivity::class.java)
                // Request code 3565 differs from the purchase branch's 3564, so the two
                // PendingIntents stay separate. Android 12 and later require a mutability flag
                // such as FLAG_IMMUTABLE.
                val pendingIntentOpenApp = PendingIntent.getActivity(
                    context,
                    3565,
                    intentOpenApp,
                    PendingIntent.FLAG_IMMUTABLE
                )

                val builder = NotificationCompat.Builder(
                    context,
                    "Default"
                )
                builder.setSmallIcon(R.drawable.alias_main1)
                builder.setContentTitle(
                    "Pic Safe Vault 🔒"
                )
                builder.setContentText(
                    "Store your photos, videos & documents in the vault now!"
                )
                builder.setContentIntent(pendingIntentOpenApp)
                builder.setDefaults(Notification.DEFAULT_SOUND)
                builder.setAutoCancel(true)
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Posting again under ID 3565 replaces an earlier reminder rather than adding a
                // second one.
                notificationManager.notify(3565, builder.build())
            } else {
                val intentOpenApp = Intent(context, SplashActivity::class.java)
                // Tags the launch under the same "Data" key this receiver reads, with the purchase
                // value.
                intentOpenApp.putExtra("Data", "notification.app.purchase")
                val pendingIntentOpenApp = PendingIntent.getActivity(
                    context,
                    3564,
                    intentOpenApp,
                    PendingIntent.FLAG_IMMUTABLE
                )

                val builder = NotificationCompat.Builder(
                    context,
                    "Default"
                )
                builder.setSmallIcon(R.drawable.alias_main1)
                builder.setContentTitle(
                    "Unlimited Access🎁🔓"
                )
                builder.setContentText(
                    "Unlock all features for free during 3 days!"
                )
                builder.setContentIntent(pendingIntentOpenApp)
                builder.setDefaults(Notification.DEFAULT_SOUND)
                builder.setAutoCancel(true)
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(3564, builder.build())
            }
        }
    }
}
