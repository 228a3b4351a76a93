/*
 * A FrameLayout holding a fraction, expansion, from 0 (closed) to 1 (open). onMeasure scales the
 * measured size by that fraction, while setExpansion shifts the children back so content slides in
 * as the panel grows. setExpanded either jumps to the end value or drives setExpansion through a
 * ValueAnimator.
 */
package com.zentarel.manager.backup.merger.presentation.feature.permission;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zentarel.manager.backup.merger.R;

/**
 * A panel that shows or hides its content by animating its height (or width when horizontal),
 * read from R.styleable.ExpandableLayout: el_duration, el_expanded, el_parallax, android:orientation.
 */
public class ExpandableLayout extends FrameLayout {
    public static final int HORIZONTAL = 0;
    /**
     * These match the android:orientation values (horizontal 0, vertical 1).
     */
    public static final int VERTICAL = 1;

    private int duration;
    private float parallax;
    private int orientation;
    private float expansion;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
        duration = a.getInt(R.styleable.ExpandableLayout_el_duration, 300);
        expansion = a.getBoolean(R.styleable.ExpandableLayout_el_expanded, false) ? 1f : 0f;
        parallax = a.getFloat(R.styleable.ExpandableLayout_el_parallax, 1f);
        orientation = a.getInt(R.styleable.ExpandableLayout_android_orientation, VERTICAL);
        a.recycle();
        setVisibility(expansion == 0f ? GONE : VISIBLE);
    }

    public boolean isExpanded() {
        // This is also true while an animation toward open is running, so toggle collapses during
        // an opening animation.
        return expansion == 1f || (animator != null && animator.isRunning() && target == 1f);
    }

    private float target;

    public void expand() {
        setExpanded(true);
    }

    public void collapse() {
        setExpanded(false);
    }

    public void toggle() {
        setExpanded(!isExpanded());
    }

    public void setExpanded(boolean expand) {
        target = expand ? 1f : 0f;
        if (animator != null) animator.cancel();
        // Before the first layout there is nothing to animate, so the state is set directly.
        if (!isLaidOut() || duration <= 0) {
            setExpansion(target);
            return;
        }
        // The animation starts from the current expansion, so reversing midway continues from
        // where the panel is.
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(duration);
        animator.addUpdateListener(va -> setExpansion((float) va.getAnimatedValue()));
        animator.start();
    }

    private void setExpansion(float value) {
        expansion = value;
        setVisibility(value == 0f ? GONE : VISIBLE);
        // The shift is the last measured size × (1 − value) × parallax, applied negatively. With
        // 200 px measured, value 0.5 and parallax 1, children move back 100 px; parallax 0 gives
        // no shift.
        int delta = (int) ((orientation == HORIZONTAL ? getMeasuredWidth() : getMeasuredHeight()) * (1 - value) * parallax);
        for (int i = 0; i < getChildCount(); i++) {
            if (orientation == HORIZONTAL) getChildAt(i).setTranslationX(-delta);
            else getChildAt(i).setTranslationY(-delta);
        }
        // This makes onMeasure run again with the new fraction.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // For example, a vertical panel measured at 400 px with expansion 0.25 reports 100 px.
        if (orientation == HORIZONTAL) setMeasuredDimension(Math.round(width * expansion), height);
        else setMeasuredDimension(width, Math.round(height * expansion));
    }
}
