/*
 * Draws one filled triangle that spans the whole view. Colour and direction are read once in the
 * constructor, and the path is rebuilt in each onDraw from the current width and height.
 */
package com.zentarel.manager.backup.merger.presentation.feature.language;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.zentarel.manager.backup.merger.R;

/**
 * A filled triangle, the arrow of a popup bubble: R.styleable.TriangleView gives its colour
 * (tv_bg_color) and the side it points to (tv_arrow_dir: 0 up, 1 down, 2 left, 3 right).
 */
public class TriangleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Any value other than 1, 2 or 3, including the default 0, draws an upward triangle.
     */
    private final int direction;

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TriangleView);
        paint.setColor(a.getColor(R.styleable.TriangleView_tv_bg_color, Color.WHITE));
        direction = a.getInt(R.styleable.TriangleView_tv_arrow_dir, 0);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // The path is reused between draws, so it must be reset before new points are added.
        path.reset();
        switch (direction) {
            case 1: path.moveTo(0, 0); path.lineTo(w, 0); path.lineTo(w / 2, h); break;
            case 2: path.moveTo(w, 0); path.lineTo(w, h); path.lineTo(0, h / 2); break;
            case 3: path.moveTo(0, 0); path.lineTo(0, h); path.lineTo(w, h / 2); break;
            // An upward triangle has its base along the bottom edge and its apex at the top
            // centre; the other cases put the apex on the named side.
            default: path.moveTo(0, h); path.lineTo(w, h); path.lineTo(w / 2, 0); break;
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}
