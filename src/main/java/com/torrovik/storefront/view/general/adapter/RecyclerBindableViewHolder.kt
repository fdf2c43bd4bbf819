/*
 * Holds one data-bound row and pushes a list item into the layout's item variable, running the
 * bindings at once so the row shows the new item before it is drawn.
 */
package com.torrovik.storefront.view.general.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

class RecyclerBindableViewHolder<T: RecyclerItem<*>>(
    private val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: T, owner: LifecycleOwner? = null) {
        // 7 is the generated data binding id of the item variable
        binding.setVariable(7, item)
        binding.executePendingBindings()
        binding.lifecycleOwner = owner
    }

}
