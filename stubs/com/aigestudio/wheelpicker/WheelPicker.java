// Replacement for WheelPicker (com.aigestudio.wheelpicker, not served): a vertical wheel over a data
// list. The item in the middle row is the current one; dragging or flinging turns the wheel, which
// settles on an item and reports it to the OnWheelChangeListener. Takes no XML attributes of its own.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    public interface OnWheelChangeListener {
        /** offset: how far the wheel is turned, in pixels from the first item. */
        void onWheelScrolled(int offset);

        /** The wheel came to rest on this position. */
        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    /** Rows shown; odd, so that one row is in the middle. */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final int itemHeight;
    private final int selectedTextColor;
    private final int textColor;

    private List<?> data = new ArrayList<>();
    private int currentItemPosition;
    /** Scroll offset in pixels: position p is in the middle at offset p * itemHeight. */
    private int offset;
    private int scrollState = SCROLL_STATE_IDLE;
    private VelocityTracker velocityTracker;
    private float lastY;
    private float downY;
    private boolean beingDragged;
    private OnWheelChangeListener onWheelChangeListener;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // The text size, row height, row count and colours are fixed here, whereas the library's
        // WheelPicker lets XML attributes and setters such as setItemTextSize and
        // setVisibleItemCount change them.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        itemHeight = Math.round(textSize * 2.2f);
        TypedValue value = new TypedValue();
        selectedTextColor = context.getTheme().resolveAttribute(android.R.attr.textColorPrimary, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? value.data : Color.BLACK;
        textColor = Color.GRAY;
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        scroller.forceFinished(true);
        setCurrent(clamp(currentItemPosition));
        requestLayout();
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    /** Turns the wheel straight to position, kept within the data. */
    public void setSelectedItemPosition(int position) {
        scroller.forceFinished(true);
        setCurrent(clamp(position));
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        onWheelChangeListener = listener;
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    private void setCurrent(int position) {
        currentItemPosition = position;
        offset = position * itemHeight;
        invalidate();
    }

    private int maxOffset() {
        return Math.max(0, data.size() - 1) * itemHeight;
    }

    private void setScrollState(int state) {
        if (scrollState == state) return;
        scrollState = state;
        if (onWheelChangeListener != null) onWheelChangeListener.onWheelScrollStateChanged(state);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : data) widest = Math.max(widest, textPaint.measureText(String.valueOf(item)));
        int width = (int) Math.ceil(widest) + itemHeight + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float top = centerY - itemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, linePaint);
        canvas.drawLine(getPaddingLeft(), top + itemHeight, getWidth() - getPaddingRight(), top + itemHeight, linePaint);
        if (data.isEmpty()) return;
        int middle = Math.round(offset / (float) itemHeight);
        int reach = VISIBLE_ITEMS / 2 + 1;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = Math.max(0, middle - reach); i <= Math.min(data.size() - 1, middle + reach); i++) {
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY) / itemHeight;
            textPaint.setColor(distance < 0.5f ? selectedTextColor : textColor);
            textPaint.setAlpha(Math.max(0, Math.round(255 * (1f - distance / (reach + 0.5f)))));
            canvas.drawText(String.valueOf(data.get(i)), centerX, y - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                scroller.forceFinished(true);
                lastY = downY = event.getY();
                beingDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged && Math.abs(event.getY() - downY) > touchSlop) {
                    beingDragged = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (beingDragged) {
                    scrollTo(offset - Math.round(event.getY() - lastY));
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (beingDragged) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        scroller.fling(0, offset, 0, -velocity, 0, 0, 0, maxOffset());
                        scroller.setFinalY(snap(scroller.getFinalY()));
                    } else {
                        scroller.startScroll(0, offset, 0, snap(offset) - offset);
                    }
                } else {
                    // A tap on a row above or below the middle turns the wheel to that row.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int rows = Math.round((event.getY() - centerY) / itemHeight);
                    int target = clamp(Math.round(offset / (float) itemHeight) + rows) * itemHeight;
                    scroller.startScroll(0, offset, 0, target - offset);
                    performClick();
                }
                releaseTracker();
                setScrollState(SCROLL_STATE_SCROLLING);
                postInvalidateOnAnimation();
                return true;
            case MotionEvent.ACTION_CANCEL:
                releaseTracker();
                scroller.startScroll(0, offset, 0, snap(offset) - offset);
                setScrollState(SCROLL_STATE_SCROLLING);
                postInvalidateOnAnimation();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void releaseTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        beingDragged = false;
    }

    /** The offset of the item nearest to y, within the data. */
    private int snap(int y) {
        return clamp(Math.round(y / (float) itemHeight)) * itemHeight;
    }

    private void scrollTo(int newOffset) {
        offset = Math.max(0, Math.min(maxOffset(), newOffset));
        if (onWheelChangeListener != null) onWheelChangeListener.onWheelScrolled(offset);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scrollState != SCROLL_STATE_SCROLLING) return;
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrY());
            postInvalidateOnAnimation();
            return;
        }
        offset = snap(offset);
        currentItemPosition = offset / itemHeight;
        invalidate();
        setScrollState(SCROLL_STATE_IDLE);
        if (onWheelChangeListener != null) onWheelChangeListener.onWheelSelected(currentItemPosition);
    }
}
