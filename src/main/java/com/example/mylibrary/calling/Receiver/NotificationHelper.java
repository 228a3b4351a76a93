package com.example.mylibrary.calling.Receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;
import java.time.Duration;

/**
 * Most helpers here call APIs added in level 26, so callers must check the SDK version first.
 */
public abstract class NotificationHelper {
    public static void applyLightColor(NotificationChannel notificationChannel) {
        notificationChannel.setLightColor(-256);
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // The channel id is fixed, so repeated calls describe the same channel. Creating it again
        // only updates its name and a few settings.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static NotificationChannel createChannel(String channelId) {
        return new NotificationChannel(channelId, "notification", 4);
    }

    public static NotificationChannel createOfflineChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static void disableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void enableChannelLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    /**
     * Example: 30 minutes is 1,800,000 ms.
     */
    public static Duration getThirtyMinuteDuration() {
        return Duration.ofMinutes(30L);
    }

    /**
     * The buffer's remaining bytes are read as dex, and classLoader becomes the parent for
     * delegation.
     */
    public static InMemoryDexClassLoader loadInMemoryDex(ByteBuffer byteBuffer, ClassLoader classLoader) {
        return new InMemoryDexClassLoader(byteBuffer, classLoader);
    }

    public static void noOp() {
    }

    public static void registerReceiverWithFilter(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    /**
     * A null receiver registers nothing. The call just returns the current sticky intent that
     * matches the filter, or null.
     */
    public static Intent registerStickyFilter(Context context, IntentFilter intentFilter) {
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static void silenceChannel(NotificationChannel notificationChannel) {
        // A null sound makes the channel silent. This takes effect only if it is set before the
        // channel is created.
        notificationChannel.setSound(null, null);
    }
}
