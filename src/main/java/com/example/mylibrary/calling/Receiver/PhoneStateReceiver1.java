package com.example.mylibrary.calling.Receiver;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.example.mylibrary.R;
import com.example.mylibrary.calling.Activity.MainCallActivity;
import com.example.mylibrary.calling.Common.CallPreferences;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * Call state lives in static fields because each broadcast may reach a new receiver instance.
 * missedCall, answered and ringing are cleared when a call ends, whether or not the after-call
 * screen is launched.
 */
public class PhoneStateReceiver1 extends BroadcastReceiver {
    public static String lastPhoneNumber = null;
    public static boolean missedCall = false;
    public static boolean answered = false;
    public static boolean ringing = false;
    public static Calendar callStartTime = Calendar.getInstance();
    public static boolean dialogShown = false;

    /**
     * Posts a persistent warning that opens the overlay-permission settings. It does nothing once
     * the permission is granted.
     */
    public static void showOverlayPermissionNotification(Context context) {
        if (!Settings.canDrawOverlays(context)) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            int sdkInt = Build.VERSION.SDK_INT;
            // Channels exist only from API 26, so older devices post the notification without
            // creating one.
            if (sdkInt >= 26 && notificationManager != null) {
                NotificationChannel createNotificationChannel;
                if (sdkInt >= 26) {
                    createNotificationChannel = new NotificationChannel("channel_id", context.getString(R.string.aftercall_caller_id_channel), NotificationManager.IMPORTANCE_HIGH);
                    NotificationHelper.enableChannelLights(createNotificationChannel);
                    NotificationHelper.applyLightColor(createNotificationChannel);
                    NotificationHelper.disableBadge(createNotificationChannel);
                    NotificationHelper.silenceChannel(createNotificationChannel);
                } else {
                    createNotificationChannel = null;
                }
                notificationManager.createNotificationChannel(createNotificationChannel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_id");
            PendingIntent activity = PendingIntent.getActivity(context, 10, new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName())), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setContentTitle("⚠️Caller ID Disabled");
            builder.setContentText("Tap to fix by giving Phone Call the ability to display over others apps");
            builder.setSmallIcon(R.drawable.ic_warning);
            builder.setContentIntent(activity);
            builder.setOngoing(true);
            builder.setShowWhen(false);
            builder.setSilent(true);
            builder.setAutoCancel(true);
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            Notification notification1 = builder.build();
            // Added after build so the warning survives a clear-all.
            notification1.flags |= Notification.FLAG_NO_CLEAR;
            // With a null manager the notification is built but never shown.
            if (notificationManager != null) {
                notificationManager.notify(10, notification1);
            }
        }
    }

    /**
     * Skipped entirely when isShowAfterCallDialog is false; the default is to show. Any open
     * after-call screen is closed first, so only one exists.
     */
    public static void showAfterCallDialog(Context context, String phoneNumber, Calendar startTime, Calendar endTime, String callType) {
        if (context.getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).getBoolean("isShowAfterCallDialog", true)) {
            Activity previousActivity = MainCallActivity.instance;
            if (previousActivity != null) {
                previousActivity.finish();
            }
            Intent intent = new Intent(context, MainCallActivity.class);
            intent.putExtra("mobile_number", phoneNumber);
            intent.putExtra("StartTime", startTime.getTimeInMillis());
            intent.putExtra("EndTime", endTime.getTimeInMillis());
            intent.putExtra("CallType", callType);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory("android.intent.category.LAUNCHER");
            context.startActivity(intent);
            // Per-call state is cleared when the screen is launched. callStartTime
            // is left unchanged.
            lastPhoneNumber = null;
            missedCall = false;
            answered = false;
            ringing = false;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        CallPreferences.getInstance(context);
        Log.e("TAG", "onReceive: " + intent.getStringExtra("state"));
        if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            try {
                String state = intent.getStringExtra("state");
                String incomingNumber = intent.getStringExtra("incoming_number");
                String previousNumber = "";
                // Net effect: a non-null incoming number always becomes the stored one. A null one
                // overwrites only a null or empty slot, so a number seen at RINGING survives later
                // broadcasts that lack it.
                if (incomingNumber != null && !Objects.equals(lastPhoneNumber, incomingNumber) && (previousNumber = lastPhoneNumber) != null && !previousNumber.isEmpty()) {
                    lastPhoneNumber = incomingNumber;
                } else {
                    String storedNumber = lastPhoneNumber;
                    if (storedNumber == null || storedNumber.isEmpty()) {
                        lastPhoneNumber = incomingNumber;
                    }
                }
                if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
                    // A call that rang but was never picked up counts as missed.
                    if (!answered && ringing) {
                        missedCall = true;
                    }
                    // Answered takes precedence over missed. With neither flag set, the call is
                    // labelled outgoing.
                    String callType = answered ? "Incoming" : missedCall ? "Missed Call" : "Outgoing";
                    // dialogShown blocks a second after-call screen on repeated IDLE broadcasts
                    // until the next OFFHOOK or RINGING.
                    if (!dialogShown) {
                        showOverlayPermissionNotification(context);
                        Log.e("endtime------>S1", callStartTime.toString());
                        Log.e("endtime------>1", new Date().toString());
                        // Without overlay permission nothing is shown and dialogShown stays false,
                        // so the next IDLE tries again.
                        if (Settings.canDrawOverlays(context)) {
                            showAfterCallDialog(context, lastPhoneNumber, callStartTime, Calendar.getInstance(), callType);
                            dialogShown = true;
                        }
                        lastPhoneNumber = null;
                        missedCall = false;
                        answered = false;
                        ringing = false;
                    } else {
                        // A repeated IDLE after the screen was shown drops the stored number.
                        lastPhoneNumber = null;
                    }
                } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
                    // The start time is taken at OFFHOOK, so the reported span excludes ringing
                    // time.
                    callStartTime = Calendar.getInstance();
                    // OFFHOOK following RINGING means an incoming call was answered.
                    if (ringing) {
                        answered = true;
                    }
                    dialogShown = false;
                } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
                    ringing = true;
                    dialogShown = false;
                }
            } catch (Exception e) {
                Log.e("TAG", "onReceive error : " + e.getLocalizedMessage());
            }
        }
    }
}
