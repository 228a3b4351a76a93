// Replacement for drag-drop-swipe-recyclerview (com.ernestoyaquello, not served): the adapter of a
// DragDropSwipeRecyclerView. It owns the item list (dataSet), which the user reorders by dragging.
package com.ernestoyaquello.dragdropswiperecyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ernestoyaquello.dragdropswiperecyclerview.util.DragDropSwipeDiffCallback

abstract class DragDropSwipeAdapter<T, U : DragDropSwipeAdapter.ViewHolder>(
    dataSet: List<T> = emptyList(),
) : RecyclerView.Adapter<U>() {

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private val items: MutableList<T> = dataSet.toMutableList()

    private var recyclerView: DragDropSwipeRecyclerView? = null

    /** The items in their current order. Setting it shows the new list, animating the differences. */
    var dataSet: List<T>
        get() = items.toList()
        set(value) {
            val oldList = items.toList()
            items.clear()
            items.addAll(value)
            DiffUtil.calculateDiff(createDiffUtil(oldList, value)).dispatchUpdatesTo(this)
        }

    /**
     * itemView is the recycler's itemLayoutId inflated (an empty frame when none is set); viewType
     * comes from getItemViewTypeFromPosition.
     */
    protected abstract fun getViewHolder(itemView: View, viewType: Int, viewGroup: ViewGroup): U

    protected abstract fun onBindViewHolder(item: T, viewHolder: U, position: Int)

    /**
     * The view that starts a drag of the item: when it is the whole row, a long press on the row;
     * otherwise a touch on that view. Null: the item can't be dragged.
     */
    protected abstract fun getViewToTouchToStartDraggingItem(item: T, viewHolder: U, position: Int): View?

    protected abstract fun createDiffUtil(oldList: List<T>, newList: List<T>): DragDropSwipeDiffCallback<T>

    protected open fun getItemViewTypeFromPosition(position: Int): Int = 0

    final override fun getItemViewType(position: Int): Int = getItemViewTypeFromPosition(position)

    override fun getItemCount(): Int = items.size

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): U {
        val layoutId = (parent as? DragDropSwipeRecyclerView)?.itemLayoutId ?: 0
        val itemView = if (layoutId != 0) {
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        } else {
            FrameLayout(parent.context)
        }
        return getViewHolder(itemView, viewType, parent)
    }

    final override fun onBindViewHolder(holder: U, position: Int) {
        val item = items[position]
        onBindViewHolder(item, holder, position)
        val handle = getViewToTouchToStartDraggingItem(item, holder, position) ?: return
        val recyclerView = recyclerView ?: return
        if (handle === holder.itemView) {
            handle.setOnLongClickListener {
                recyclerView.startDrag(holder)
                true
            }
        } else {
            handle.setOnTouchListener { _, event ->
                if (event.actionMasked == android.view.MotionEvent.ACTION_DOWN) recyclerView.startDrag(holder)
                false
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView as? DragDropSwipeRecyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    internal fun itemAt(position: Int): T = items[position]

    /** Moves the item at from to to; returns the item moved. */
    internal fun moveItem(from: Int, to: Int): T {
        val item = items.removeAt(from)
        items.add(to, item)
        notifyItemMoved(from, to)
        return item
    }
}
