/*
 * Keeps the shared IS_SPLASH_SCREEN flag in Constants in step with the screen: turning the screen
 * off sets it at once, and unlocking clears it 500 ms later on the main thread.
 */
package com.zentarel.manager.backup.merger.common.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zentarel.manager.backup.merger.common.Constants;

public class PhoneUnlockedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without an action, and any action other than the two below, leave the flag
        // alone.
        if (intent.getAction() == null) return;

        if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Constants.Companion.setIS_SPLASH_SCREEN(false);
            }, 500);

        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            Constants.Companion.setIS_SPLASH_SCREEN(true);
        }
    }
}
