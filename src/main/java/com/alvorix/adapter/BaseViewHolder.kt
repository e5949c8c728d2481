/*
 * Wraps any ViewBinding as a RecyclerView holder rooted at the binding's root view.
 */
package com.alvorix.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
