/*
 * A horizontal LinearLayout that builds one ImageView per star and keeps one float rating. Every
 * change, whether from code, the constructor or touch, goes through setRating(float, boolean),
 * which clamps and steps the value, repaints the stars and notifies the listener. Subclasses
 * override that method to add effects. Touch handling turns an x position into a star count
 * through ratingAt.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home.rating;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.zentarel.manager.backup.merger.R;

/**
 * A row of stars: touching or dragging across it sets the rating in steps of srb_stepSize, between
 * srb_minimumStars and srb_numStars (R.styleable.BaseRatingBar). Each star shows srb_drawableFilled
 * or srb_drawableEmpty.
 */
public class BaseRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int numStars;
    private float minimumStars;
    private float rating;
    private float stepSize;
    private boolean isIndicator;
    private boolean clickable;
    private boolean scrollable;
    private boolean clearRatingEnabled;
    private int starWidth;
    private int starHeight;
    private int starPadding;
    private Drawable emptyDrawable;
    private Drawable filledDrawable;
    private OnRatingChangeListener listener;
    /**
     * The rating before the current gesture began. ACTION_UP compares against it, so tapping the
     * star that was already selected clears the rating, even though ACTION_DOWN may have moved it
     * meanwhile.
     */
    private float ratingAtDown;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar);
        numStars = a.getInt(R.styleable.BaseRatingBar_srb_numStars, 5);
        minimumStars = a.getFloat(R.styleable.BaseRatingBar_srb_minimumStars, 0f);
        stepSize = a.getFloat(R.styleable.BaseRatingBar_srb_stepSize, 1f);
        isIndicator = a.getBoolean(R.styleable.BaseRatingBar_srb_isIndicator, false);
        clickable = a.getBoolean(R.styleable.BaseRatingBar_srb_clickable, true);
        scrollable = a.getBoolean(R.styleable.BaseRatingBar_srb_scrollable, true);
        clearRatingEnabled = a.getBoolean(R.styleable.BaseRatingBar_srb_clearRatingEnabled, true);
        starWidth = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starWidth, 0);
        starHeight = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starHeight, 0);
        starPadding = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starPadding, 0);
        emptyDrawable = a.getDrawable(R.styleable.BaseRatingBar_srb_drawableEmpty);
        filledDrawable = a.getDrawable(R.styleable.BaseRatingBar_srb_drawableFilled);
        float initial = a.getFloat(R.styleable.BaseRatingBar_srb_rating, 0f);
        a.recycle();
        if (emptyDrawable == null) emptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_empty_star);
        if (filledDrawable == null) filledDrawable = ContextCompat.getDrawable(context, R.drawable.ic_filled_star);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < numStars; i++) {
            ImageView star = new ImageView(context);
            // A width or height of 0, the default, falls back to WRAP_CONTENT.
            LayoutParams lp = new LayoutParams(starWidth > 0 ? starWidth : LayoutParams.WRAP_CONTENT,
                    starHeight > 0 ? starHeight : LayoutParams.WRAP_CONTENT);
            star.setLayoutParams(lp);
            star.setPadding(starPadding, starPadding, starPadding, starPadding);
            addView(star);
        }
        // No listener is set yet, so this call only paints the initial stars.
        setRating(initial, false);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    public int getNumStars() {
        return numStars;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    protected void setRating(float value, boolean fromUser) {
        // Clamps into [minimumStars, numStars], rounds up to the next step, then clamps again
        // because rounding up can pass numStars. With 5 stars and step 2, the value 5 steps to 6
        // and is clamped back to 5. With step 0.5, 2.3 becomes 2.5. A step of 0 or less skips
        // rounding.
        float r = Math.max(minimumStars, Math.min(numStars, value));
        if (stepSize > 0) r = (float) (Math.ceil(r / stepSize) * stepSize);
        r = Math.min(numStars, r);
        // Skips the repaint and listener when nothing changed, but only once the first star has a
        // drawable. This lets the constructor's first call paint even when the initial rating
        // equals the default 0.
        if (r == rating && getChildCount() > 0 && ((ImageView) getChildAt(0)).getDrawable() != null) return;
        rating = r;
        // A star is filled when its index is below ceil(rating), so 2.5 fills stars 0, 1 and 2.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(i < Math.ceil(rating) ? filledDrawable : emptyDrawable);
        }
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    private float ratingAt(float x) {
        // Each star is width/numStars pixels, using integer division. Before layout the width is
        // 0, so the current rating is returned unchanged. For example, width 500, 5 stars and x
        // 230 give 2.3, which step 1 turns into 3.
        int w = getWidth() / Math.max(1, numStars);
        if (w <= 0) return rating;
        return x / w;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves an indicator bar's touches unconsumed.
        if (isIndicator) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ratingAtDown = rating;
                if (scrollable) setRating(ratingAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrollable) setRating(ratingAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
                if (clickable) {
                    float r = ratingAt(event.getX());
                    // With rating 3, step 1 and a tap at 2.5 stars, the stepped value is 3 and
                    // equals the rating at down, so the bar resets to minimumStars.
                    if (clearRatingEnabled && ratingAtDown == Math.ceil(r / stepSize) * stepSize) setRating(minimumStars, true);
                    else setRating(r, true);
                }
                // This runs on every ACTION_UP, even when clickable is false.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
