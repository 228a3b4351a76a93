/*
 * Lets a RecyclerView reorder items by dragging, with no swipe support. ItemTouchHelper asks
 * getMovementFlags which directions are allowed, then calls onMove for each hop. The positions are
 * forwarded to DragListener, which does the actual reordering.
 */
package com.zentarel.manager.backup.merger.presentation.feature.common

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class DragDropItemTouchHelper(private val dragListener: DragListener) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager) {
            // For grid layout, allow dragging in all directions
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
        } else {
            // For linear layout (vertical), allow dragging only up and down
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }

        // Swipe flags are 0, so onSwiped is never reached.
        return makeMovementFlags(dragFlags, 0)
    }



    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPosition = viewHolder.layoutPosition
        val toPosition = target.layoutPosition
        dragListener.onItemMoved(fromPosition, toPosition)
        // Returning false tells ItemTouchHelper the move was not applied here, so it skips onMoved
        // and leaves updating the data and adapter to the listener.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Swiping is not used
    }

    interface DragListener {
        fun onItemMoved(fromPosition: Int, toPosition: Int)
    }
}
