package com.torrovik.storefront.view.general.adapter

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

abstract class GeneralBindingAdapter<H : GeneralBindingAdapter.BindingViewHolder> :
    RecyclerView.Adapter<H>() {

    /** Mark View as Attached and fire lifecycle event */
    override fun onViewAttachedToWindow(holder: H) {
        super.onViewAttachedToWindow(holder)
        holder.markAttach()
        holder.binding.lifecycleOwner = holder
        // LiveData stops updating a binding below STARTED, so values that changed while detached
        // are re-read here.
        holder.binding.invalidateAll()
    }

    /** Mark View as Detached and fire lifecycle event */
    override fun onViewDetachedFromWindow(holder: H) {
        super.onViewDetachedFromWindow(holder)
        holder.markDetach()
        holder.binding.lifecycleOwner = null
    }

    override fun onViewRecycled(holder: H) {
        super.onViewRecycled(holder)
        holder.binding.lifecycleOwner = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): H {
        return createHolder(parent, viewType).apply {
            markCreated()
            // Each holder is its own lifecycle owner, so bound LiveData follows attach and detach
            // of the row.
            binding.lifecycleOwner = this
        }
    }

    override fun onBindViewHolder(holder: H, position: Int) {
        bindHolder(holder, position)
        // Applies bound values now so the row has content when measured, not a frame later.
        holder.binding.executePendingBindings()
    }

    /**
     * @param parent - layoutInflater could be received `LayoutInflater.from(parent.context)`
     * @param viewType -  for view type in adapter
     */
    abstract fun createHolder(parent: ViewGroup, viewType: Int): H

    abstract fun bindHolder(holder: H, position: Int)

    open class BindingViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root), LifecycleOwner {
        private val lifecycleRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this) }
        // Set by the first detach and cleared by the next attach.
        private var wasPaused = false

        /** Lifecycle Active only if UI is attached not paused or stopped */
        override val lifecycle: Lifecycle get() = lifecycleRegistry

        init {
            lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        }

        /** Mark Lifecycle as State.CREATED */
        fun markCreated() {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }

        /** Mark Lifecycle as State.RESUMED if it was detached before, otherwise as State.STARTED */
        open fun markAttach() {
            // Sequence: create gives CREATED, first attach STARTED, detach CREATED, next attach
            // RESUMED.
            if (wasPaused) {
                lifecycleRegistry.currentState = Lifecycle.State.RESUMED
                wasPaused = false
            } else {
                lifecycleRegistry.currentState = Lifecycle.State.STARTED
            }
        }

        /** Mark Lifecycle as State.CREATED */
        open fun markDetach() {
            wasPaused = true
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }
    }
}
