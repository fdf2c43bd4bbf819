/*
 * Adapter for lists whose items all use the single data-bound layout given as itemContainer. Every
 * row is inflated from that layout whatever the view type, and both adapter callbacks are final,
 * so subclasses keep this one-layout behavior; item diffing comes from diffUtil.
 */
package com.torrovik.storefront.view.general.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter

open class RecyclerListAdapter<T: RecyclerItem<*>>(
    @LayoutRes private val itemContainer: Int
) : ListAdapter<T, RecyclerBindableViewHolder<T>>(diffUtil<T>()) {

    final override fun onBindViewHolder(holder: RecyclerBindableViewHolder<T>, position: Int) {
        holder.bind(getItem(position))
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerBindableViewHolder<T> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            itemContainer,
            parent,
            false
        )
        return RecyclerBindableViewHolder(binding)
    }

}
