/*
 * Lets a screen show any list with one layout by passing a layout id, the items and an initializer
 * lambda instead of writing its own adapter. onCreateViewHolder inflates the layout into an
 * ItemHolder that keeps the lambda. onBindViewHolder then hands that holder the item and its
 * position, so the lambda fills the view.
 */
package com.alvorix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

open class RecyclerViewBaseAdapter<T>(context: Context,
                                      private val layoutId: Int,
                                      private val items: List<T>,
                                      private val initializer: (View, T, Int) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Implements LayoutContainer so Kotlin synthetic view lookups made inside the initializer
     * resolve against containerView.
     */
    class ItemHolder<T>(val view: View, val init: (View, T, Int) -> Unit)
        : RecyclerView.ViewHolder(view), LayoutContainer {
        override val containerView: View
            get() = view

        fun bind(data: T, position: Int) {
            init.invoke(view, data, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ItemHolder<T>(view, initializer)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemHolder<T>).bind(items[position], position)
    }

    override fun getItemCount() = items.size
}
