/*
 * Enlarges filled stars to 110% after the base class has set the rating and images.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home.rating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A BaseRatingBar whose stars grow a little when they fill.
 */
public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setRating(float value, boolean fromUser) {
        super.setRating(value, fromUser);
        for (int i = 0; i < getChildCount(); i++) {
            View star = getChildAt(i);
            float scale = i < Math.ceil(getRating()) ? 1.1f : 1f;
            star.setScaleX(scale);
            star.setScaleY(scale);
        }
    }
}
