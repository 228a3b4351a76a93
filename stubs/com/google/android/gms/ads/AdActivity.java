// Stand-in for the Google Mobile Ads SDK (play-services-ads): the activity that shows a full-screen
// ad. The stand-in ad service has no ad to show, so this screen closes as soon as it opens.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;

public final class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
