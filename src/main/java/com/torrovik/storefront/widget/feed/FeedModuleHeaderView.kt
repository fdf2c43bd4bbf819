/*
 * A feed module header that inflates its data-bound layout into itself and binds a view model it
 * owns. It turns the view model's ViewAllClick action into a call on an external click listener.
 * The action observer is added on each attach and removed on detach, and detach also calls the
 * view model's onStop. Both steps use the lifecycle owner taken from the context during
 * construction.
 */
package com.torrovik.storefront.widget.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.torrovik.storefront.databinding.ViewModuleHeaderBinding
import com.torrovik.storefront.viewmodels.feed.FeedModuleHeaderViewModel
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters

class FeedModuleHeaderView : RelativeLayout {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    /**
     * Property initializers run after the super call and before each constructor body, so this
     * view model already exists when init binds it.
     */
    val viewModel = FeedModuleHeaderViewModel()
    var viewAllClickListener: DataBindingAdapters.OnViewClickListener? = null
    private var lifecycleOwner: LifecycleOwner? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val owner = lifecycleOwner ?: return
        // The listener is read when each action arrives, so it can be set or replaced after the
        // view is attached.
        viewModel.getActions().observe(owner, { action ->
            when (action) {
                is FeedModuleHeaderViewModel.Action.ViewAllClick -> viewAllClickListener?.onViewClick()
                is FeedModuleHeaderViewModel.Action.None -> {}
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleOwner?.let { viewModel.getActions().removeObservers(it) }
        viewModel.onStop()
    }

    private fun init(context: Context) {
        // Construction throws ClassCastException unless the context is a LifecycleOwner, and
        // attach relies on the owner stored here.
        val lifecycleOwner =
            context as? LifecycleOwner
                ?: throw ClassCastException("Context must be of type LifecycleOwner")
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ViewModuleHeaderBinding.inflate(layoutInflater, this, true)
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
        this.lifecycleOwner = lifecycleOwner
    }
}
