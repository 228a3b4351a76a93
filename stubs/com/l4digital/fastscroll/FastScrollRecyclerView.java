// Replacement for fastscroll (com.l4digital.fastscroll, not served): a RecyclerView with a
// draggable scroll handle along its end edge, see FastScroller. Takes no XML attributes of its own.
package com.l4digital.fastscroll;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class FastScrollRecyclerView extends RecyclerView {
    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new FastScroller(this);
    }
}
