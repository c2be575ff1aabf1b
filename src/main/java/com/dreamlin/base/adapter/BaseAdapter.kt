/*
 * A RecyclerView adapter that inflates one layout per row, leaves filling each row to the callback
 * given to setOnBind and attaches the setOnItemClick callback to each row as it is bound. The
 * items, binder and click callback are plain fields read during binding, so rows already on screen
 * see a change only after a notify call rebinds them.
 */
package com.dreamlin.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over one item layout: the caller binds each row and may listen to item clicks. */
open class BaseAdapter<T>(@LayoutRes private val layoutId: Int) : RecyclerView.Adapter<BaseAdapter.BaseViewHolder<T>>() {

    private var items: List<T> = emptyList()
    private var binder: ((BaseViewHolder<T>, T) -> Unit)? = null
    private var itemClick: ((Int, View, T) -> Unit)? = null

    /** The list is kept, not copied: the caller changes it and notifies. */
    fun setItems(items: List<T>) {
        this.items = items
    }

    fun setOnBind(binder: (BaseViewHolder<T>, T) -> Unit) {
        this.binder = binder
    }

    fun setOnItemClick(listener: (position: Int, view: View, item: T) -> Unit) {
        itemClick = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        val item = items[position]
        binder?.invoke(holder, item)
        itemClick?.let { click ->
            holder.itemView.setOnClickListener { v ->
                val at = holder.bindingAdapterPosition
                if (at != RecyclerView.NO_POSITION) click(at, v, items[at])
            }
        }
    }

    class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Returns null when the row has no view with that id; V is chosen by the caller and is not
         * checked here.
         */
        fun <V : View> getView(id: Int): V? = itemView.findViewById(id)

        /**
         * Does nothing when the row has no view with that id.
         */
        fun setText(id: Int, text: CharSequence?) {
            getView<TextView>(id)?.text = text
        }
    }
}
