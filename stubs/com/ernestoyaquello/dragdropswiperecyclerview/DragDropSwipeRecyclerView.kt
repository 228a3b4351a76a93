// Replacement for drag-drop-swipe-recyclerview (com.ernestoyaquello, not served): a RecyclerView
// whose items, served by a DragDropSwipeAdapter, the user reorders by dragging (ItemTouchHelper).
// Takes no XML attributes of its own.
package com.ernestoyaquello.dragdropswiperecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener

/**
 * Attaches an ItemTouchHelper whose callback allows drags along the current orientation's flags.
 * On each drag step it moves the item through the adapter's moveItem and reports onItemDragged.
 * When the item is let go, it reports onItemDropped with the first start and the last target
 * position, then resets both.
 */
open class DragDropSwipeRecyclerView(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    /** The directions in which items may be dragged. The layout manager is set apart. */
    enum class ListOrientation(internal val dragFlags: Int) {
        VERTICAL_LIST_WITH_VERTICAL_DRAGGING(ItemTouchHelper.UP or ItemTouchHelper.DOWN),
        HORIZONTAL_LIST_WITH_UNCONSTRAINED_DRAGGING(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        ),
    }

    var orientation: ListOrientation = ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING

    /** Columns of a grid list: applied to the GridLayoutManager already set. */
    var numOfColumnsPerRowInGridList: Int = 1
        set(value) {
            field = value
            (layoutManager as? GridLayoutManager)?.spanCount = value
        }

    /** Layout inflated for each item and passed to DragDropSwipeAdapter.getViewHolder; 0 for none. */
    var itemLayoutId: Int = 0

    /** Drawable drawn between items; null for none. */
    var dividerDrawableId: Int? = null
        set(value) {
            field = value
            dividerDecoration?.let { removeItemDecoration(it) }
            dividerDecoration = value?.let { id ->
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(context, id)?.let { setDrawable(it) }
                }
            }
            dividerDecoration?.let { addItemDecoration(it) }
        }

    var dragListener: OnItemDragListener<*>? = null

    private var dividerDecoration: DividerItemDecoration? = null

    private val itemTouchHelper = ItemTouchHelper(DragCallback())

    init {
        itemTouchHelper.attachToRecyclerView(this)
    }

    internal fun startDrag(viewHolder: ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    @Suppress("UNCHECKED_CAST")
    private val typedDragListener: OnItemDragListener<Any?>?
        get() = dragListener as OnItemDragListener<Any?>?

    private inner class DragCallback : ItemTouchHelper.Callback() {
        private var dragStart = NO_POSITION
        private var dragEnd = NO_POSITION

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int =
            makeMovementFlags(orientation.dragFlags, 0)

        override fun isLongPressDragEnabled(): Boolean = false

        // Swiping is off and onSwiped is empty, so no item can be swiped away in this stub, unlike
        // the library, which offers swipe actions.
        override fun isItemViewSwipeEnabled(): Boolean = false

        override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
            val adapter = adapter as? DragDropSwipeAdapter<*, *> ?: return false
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            if (from == NO_POSITION || to == NO_POSITION) return false
            if (dragStart == NO_POSITION) dragStart = from
            dragEnd = to
            val item = adapter.moveItem(from, to)
            typedDragListener?.onItemDragged(from, to, item)
            return true
        }

        override fun onSwiped(viewHolder: ViewHolder, direction: Int) {}

        override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            val adapter = adapter as? DragDropSwipeAdapter<*, *>
            if (adapter != null && dragStart != NO_POSITION && dragEnd in 0 until adapter.itemCount) {
                typedDragListener?.onItemDropped(dragStart, dragEnd, adapter.itemAt(dragEnd))
            }
            dragStart = NO_POSITION
            dragEnd = NO_POSITION
        }
    }
}
