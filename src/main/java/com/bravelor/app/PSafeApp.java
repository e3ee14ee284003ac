package com.bravelor.app;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import androidx.work.Configuration;

import app.gallery.PrefsHelper;
import app.purchase.PurchaseManager;
import app.vault.FlipGestureListener;

import com.bravelor.app.notifications.LocalNotificationReceiver;

import deeplink.DeepLinkClient;

/**
 * The application: it configures billing (PurchaseManager) and the link service's client before
 * any screen needs them, watches the accelerometer for the flip gesture, schedules the daily
 * offer notification for free users, and gives WorkManager its configuration when first used.
 */
public final class PSafeApp extends Application implements Configuration.Provider {

    @Override
    public void onCreate() {
        super.onCreate();
        PurchaseManager.factory.getInstance(this);
        DeepLinkClient.getAutoInstance(this);
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(new FlipGestureListener(this), accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(new NotificationChannel("Default", "Default", NotificationManager.IMPORTANCE_DEFAULT));
        }
        if (!PrefsHelper.getBoolean(this, "Is_Premium")) {
            scheduleOfferNotification();
        }
    }

    /** LocalNotificationReceiver's offer, once a day; a purchase cancels it (PurchaseCallback). */
    private void scheduleOfferNotification() {
        Intent intent = new Intent(this, LocalNotificationReceiver.class);
        intent.putExtra("Data", "notification.app.purchase");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 3565, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
