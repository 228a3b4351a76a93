package com.example.mylibrary.calling.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * One listener class serves several buttons. Action 0 opens the dialer, and any other value
 * relaunches the app.
 */
public final class CallActionListener implements View.OnClickListener {
    public final int action;
    public final MainCallActivity activity;

    public CallActionListener(MainCallActivity mainCallActivity, int i) {
        this.action = i;
        this.activity = mainCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainCallActivity mainCallActivity = this.activity;
        switch (this.action) {
            case 0:
                MainCallActivity current = MainCallActivity.instance;
                new Bundle().putString("click_call", "click_call");
                String phoneNumber = mainCallActivity.phoneNumber;
                try {
                    // Opens the dialer with the stored number prefilled. A failure is only logged.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    mainCallActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Finishes even when the dial intent failed.
                mainCallActivity.finish();
                return;
            default:
                MainCallActivity currentInstance = MainCallActivity.instance;
                try {
                    Intent launchIntentForPackage = mainCallActivity.getPackageManager().getLaunchIntentForPackage(mainCallActivity.getPackageName());
                    // With no launch intent nothing happens, and this activity stays open.
                    if (launchIntentForPackage != null) {
                        launchIntentForPackage.addFlags(268468224);
                        mainCallActivity.startActivity(launchIntentForPackage);
                        // Finishes only after a successful start. An exception leaves the activity
                        // open.
                        mainCallActivity.finish();
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
