// Replacement for drag-drop-swipe-recyclerview (com.ernestoyaquello, not served): told when the
// user drags an item of a DragDropSwipeRecyclerView to a new place.
package com.ernestoyaquello.dragdropswiperecyclerview.listener

interface OnItemDragListener<T> {
    /** Called at each step of a drag, after the item moved from previousPosition to newPosition. */
    fun onItemDragged(previousPosition: Int, newPosition: Int, item: T)

    /** Called once when the item is let go, with where the drag started and where it ended. */
    fun onItemDropped(previousPosition: Int, newPosition: Int, item: T)
}
