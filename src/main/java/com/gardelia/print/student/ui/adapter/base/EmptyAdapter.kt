/*
 * Wraps another RecyclerView adapter, passing every row, view type, holder creation and bind
 * through to it while it has rows. When it has none, the count becomes 1 and a single
 * include_empty row takes the empty view type. An observer on the wrapped adapter turns each of
 * its changes into a full refresh here, and the empty row's click calls the action set through
 * registerListenerBuilder.
 */
package com.gardelia.print.student.ui.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardelia.print.student.R

/**
 * Wraps an adapter: while it has no rows a single empty view (include_empty) stands in for them,
 * and a tap on it calls onRetryClick.
 */
class EmptyAdapter(private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until registerListenerBuilder runs, and taps on the empty view do nothing until
     * then.
     */
    private var mListener: ListenerBuilder? = null

    init {
        // any change of the wrapped rows may switch between the rows and the empty view
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Every change triggers a full refresh because the count may jump between 1 and n. For
            // example, inserting 3 rows into an empty list turns 1 empty row into 3 real ones,
            // which no range notice could describe.
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
                notifyDataSetChanged()
        })
    }

    private fun isEmpty() = adapter.itemCount == 0

    /**
     * Zero wrapped rows still yields one row: the empty view.
     */
    override fun getItemCount(): Int = if (isEmpty()) 1 else adapter.itemCount

    /**
     * The wrapped adapter must never use -1 as a view type, or its rows would be taken for the
     * empty view.
     */
    override fun getItemViewType(position: Int): Int =
        if (isEmpty()) TYPE_EMPTY else adapter.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_EMPTY) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.include_empty, parent, false)
            return EmptyViewHolder(view)
        }
        return adapter.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EmptyViewHolder) {
            // The listener is looked up at tap time, so a builder registered after binding still
            // takes effect.
            holder.itemView.setOnClickListener { mListener?.retryClick?.invoke() }
            return
        }
        adapter.onBindViewHolder(holder, position)
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ListenerBuilder {
        var retryClick: (() -> Unit)? = null

        fun onRetryClick(action: () -> Unit) {
            retryClick = action
        }
    }

    /**
     * Each call replaces the whole builder.
     */
    fun registerListenerBuilder(listenerBuilder: ListenerBuilder.() -> Unit) {
        // The block runs at once on a fresh builder, so any action set by an earlier call is
        // dropped.
        mListener = ListenerBuilder().apply(listenerBuilder)
    }

    companion object {
        /**
         * A negative value, kept apart from the non-negative view types adapters usually return.
         */
        private const val TYPE_EMPTY = -1
    }
}
