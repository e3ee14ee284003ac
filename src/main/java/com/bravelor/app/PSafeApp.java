package com.bravelor.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import androidx.work.Configuration;

import app.purchase.PurchaseManager;
import app.vault.FlipGestureListener;

import deeplink.DeepLinkClient;

/**
 * The application: it configures billing (PurchaseManager) and the link service's client before
 * any screen needs them, watches the accelerometer for the flip gesture, makes the "Default"
 * channel of LocalNotificationReceiver's notifications (PurchaseManager.fetchCustomerInfo
 * schedules them for free users), and gives WorkManager its configuration when first used.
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
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
