// Stand-in for the Google Mobile Ads SDK (play-services-ads): the view that shows a native ad's
// image or video. With the stand-in ad service it stays empty.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
