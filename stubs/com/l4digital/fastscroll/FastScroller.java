// Replacement for fastscroll (com.l4digital.fastscroll, not served): the fast-scroll handle of a
// FastScrollRecyclerView. The handle shows while the list scrolls and hides shortly after; dragging
// it jumps through the list, and when the adapter is a SectionIndexer a bubble beside the handle
// shows the section of the item reached.
package com.l4digital.fastscroll;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the handle, and the section bubble during a drag, as an item decoration over the list, and
 * takes touches as an item touch listener; the constructor registers both, along with a scroll
 * listener. Vertical scrolling sets visible and reposts the hide runnable, which clears it after
 * 1.5 s. Only a visible handle can be grabbed. While dragging, handleTop follows the finger and
 * moveTo scrolls the list to the matching item; otherwise the handle's place comes from the list's
 * scroll offset.
 */
public class FastScroller extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {

    /** Implemented by an adapter to label the item at a position in the bubble. */
    public interface SectionIndexer {
        CharSequence getSectionText(int position);
    }

    private static final long HIDE_DELAY_MS = 1500;

    private final RecyclerView recyclerView;
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubbleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float handleWidth;
    private final float handleHeight;
    private final float touchWidth;
    private final float bubbleRadius;
    private final float margin;
    private final Runnable hide;

    private boolean visible;
    private boolean dragging;
    private float handleTop;
    private float grabOffset;
    private CharSequence sectionText = "";

    FastScroller(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        Resources res = recyclerView.getResources();
        handleWidth = dp(res, 6);
        handleHeight = dp(res, 48);
        touchWidth = dp(res, 28);
        bubbleRadius = dp(res, 32);
        margin = dp(res, 4);
        int color = accentColor();
        handlePaint.setColor(color);
        bubbleTextPaint.setColor(Color.WHITE);
        bubbleTextPaint.setTextAlign(Paint.Align.CENTER);
        bubbleTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, res.getDisplayMetrics()));
        hide = () -> {
            visible = false;
            recyclerView.invalidate();
        };
        recyclerView.addItemDecoration(this);
        recyclerView.addOnItemTouchListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy != 0 && !dragging) show();
            }
        });
    }

    private static float dp(Resources res, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, res.getDisplayMetrics());
    }

    private int accentColor() {
        TypedValue value = new TypedValue();
        if (recyclerView.getContext().getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return Color.GRAY;
    }

    private void show() {
        visible = true;
        recyclerView.removeCallbacks(hide);
        recyclerView.postDelayed(hide, HIDE_DELAY_MS);
        recyclerView.invalidate();
    }

    private boolean scrollable() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        return adapter != null && adapter.getItemCount() > 1
                && recyclerView.computeVerticalScrollRange() > recyclerView.computeVerticalScrollExtent();
    }

    private float trackLength() {
        return recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom() - handleHeight;
    }

    /** Where the handle stands for the list's current scroll position. */
    private float handleTopFromScroll() {
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        float fraction = range <= 0 ? 0f : recyclerView.computeVerticalScrollOffset() / (float) range;
        return recyclerView.getPaddingTop() + Math.max(0f, Math.min(1f, fraction)) * trackLength();
    }

    private boolean isRtl() {
        return recyclerView.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (!(visible || dragging) || !scrollable()) return;
        float top = dragging ? handleTop : handleTopFromScroll();
        float right = isRtl() ? margin + handleWidth : parent.getWidth() - margin;
        float left = right - handleWidth;
        rect.set(left, top, right, top + handleHeight);
        canvas.drawRoundRect(rect, handleWidth / 2, handleWidth / 2, handlePaint);
        if (dragging && sectionText.length() > 0) {
            float cx = isRtl() ? right + margin * 2 + bubbleRadius : left - margin * 2 - bubbleRadius;
            float cy = Math.max(bubbleRadius, top + handleHeight / 2);
            canvas.drawCircle(cx, cy, bubbleRadius, handlePaint);
            Paint.FontMetrics fm = bubbleTextPaint.getFontMetrics();
            canvas.drawText(sectionText.toString(), cx, cy - (fm.ascent + fm.descent) / 2, bubbleTextPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() != MotionEvent.ACTION_DOWN || !visible || !scrollable()) return false;
        boolean onEdge = isRtl() ? e.getX() <= touchWidth : e.getX() >= rv.getWidth() - touchWidth;
        float top = handleTopFromScroll();
        if (!onEdge || e.getY() < top - handleHeight / 2 || e.getY() > top + handleHeight * 1.5f) return false;
        dragging = true;
        handleTop = top;
        grabOffset = e.getY() - top;
        recyclerView.removeCallbacks(hide);
        rv.stopScroll();
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTo(e.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                sectionText = "";
                show();
                break;
            default:
                break;
        }
    }

    /** Moves the handle under the finger and scrolls the list to the matching item. */
    private void moveTo(float y) {
        float minTop = recyclerView.getPaddingTop();
        handleTop = Math.max(minTop, Math.min(minTop + trackLength(), y - grabOffset));
        float length = trackLength();
        float fraction = length <= 0 ? 0f : (handleTop - minTop) / length;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null) return;
        int position = Math.round(fraction * (adapter.getItemCount() - 1));
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        if (adapter instanceof SectionIndexer) {
            CharSequence text = ((SectionIndexer) adapter).getSectionText(position);
            sectionText = text == null ? "" : text;
        }
        recyclerView.invalidate();
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
