/*
 * Adapter for lists that mix item classes, each drawn with its own data-bound layout. The map ties
 * each item's runtime class to a layout resource id. getItemViewType returns that id as the view
 * type, and onCreateViewHolder inflates the view type directly as a layout, so the map must hold
 * real layout ids.
 */
package com.torrovik.storefront.view.general.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter

import kotlin.reflect.KClass

open class MultiSectionRecyclerBindableAdapter<T: RecyclerItem<*>>(
    private val map: Map<KClass<out T>, Int>,
    private val lifecycleOwner: LifecycleOwner? = null
) : ListAdapter<T, RecyclerBindableViewHolder<T>>(diffUtil<T>()) {

    override fun onBindViewHolder(holder: RecyclerBindableViewHolder<T>, position: Int) {
        getItem(position)?.let {
            holder.bind(getItem(position), lifecycleOwner)
        } ?: kotlin.run { throw UnsupportedOperationException("this view type unsupoprted") }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerBindableViewHolder<T> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return RecyclerBindableViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // Looks up the exact runtime class, not its supertypes, so a subclass missing from the map
        // throws here even when its parent class is mapped.
        getItem(position)?.let { currentItem ->
            map[currentItem::class]?.let {
                return it
            } ?: kotlin.run { throw UnsupportedOperationException("this view type unsupported") }
        } ?: kotlin.run { throw UnsupportedOperationException("this view type unsupported") }
    }

    fun getItemByPosition(position: Int): T? {
        return currentList.getOrNull(position)
    }

}
