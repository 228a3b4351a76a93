/*
 * Sets up the Google Mobile Ads SDK each time initAds runs: on API 28 and above it first gives a
 * secondary process its own WebView data directory, then initializes the SDK and registers the
 * fixed test device IDs from getTestDeviceIds. isBlank is an independent string check.
 */
package com.example.mylibrary.calling.Util;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;

public abstract class MobileAdsHelper {
    public static boolean initialized;

    public static ArrayList getTestDeviceIds() {
        ArrayList arrayList = new ArrayList();
        try {
            arrayList.add("CF3118FD2E4F564538DF326ADD580911");
            arrayList.add("9ED2C9D18AD34D1EEF87A84F0C87A1C2");
            arrayList.add("C7B5E44F675716032C998B2413813FC8");
            arrayList.add("3635A4087B49979DC6F1F28E43CADD65");
            arrayList.add("AB1BCA9C2B40832596FEF6E8FDACACDF");
            arrayList.add("DB221F148CC4CD672FC23DA8F8A78A4F");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    public static void initAds(Context context) {
        try {
            // Android rejects one WebView data directory shared between processes, and the suffix
            // must be set before that process creates any WebView, so this runs before
            // MobileAds.initialize.
            if (Build.VERSION.SDK_INT >= 28) {
                String processName = Application.getProcessName();
                if (!context.getPackageName().equals(processName))
                    WebView.setDataDirectorySuffix(processName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kept in its own try so a failure above does not stop SDK initialization.
        try {
            MobileAds.initialize(context, new InitListener());
            ArrayList testDeviceIds = getTestDeviceIds();
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isBlank(String str) {
        // Example: null, "", "   " and " null " give true; "NULL" gives false because the
        // comparison is case-sensitive.
        return str == null || str.equals("") || str.trim().equals("null") || str.trim().length() == 0;
    }
}
