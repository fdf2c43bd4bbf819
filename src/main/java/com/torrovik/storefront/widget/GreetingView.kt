/*
 * Shows a greeting bound to a GreetingViewModel and fits into the feed as a FeedView with no
 * content type. Construction inflates the binding, creates the view model and attaches a lifecycle
 * owner, failing fast when the application or context has the wrong type. The feed index, key,
 * location and content setters do nothing. refreshGreeting asks the view model to rebuild the
 * greeting, and detaching from the window stops it.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ViewGreetingBinding
import com.torrovik.storefront.viewmodels.GreetingViewModel
import com.torrovik.storefront.widget.feed.FeedView

class GreetingView : RelativeLayout, FeedView<Unit> {

    private lateinit var mBinding: ViewGreetingBinding
    private lateinit var viewModel: GreetingViewModel

    override fun getBinding(): ViewDataBinding =
        mBinding

    /**
     * The only constructor that lets the caller choose whether the inflated layout attaches to
     * this view; all others attach it.
     */
    constructor(context: Context, attachToRoot: Boolean) : super(context) {
        init(context, attachToRoot)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context, attachToRoot: Boolean = true) {
        // A safe cast with an explicit throw, so a wrong application type fails with a descriptive
        // message instead of a bare cast error.
        val storefrontApplication =
            context.applicationContext as? StorefrontApplication
        if (storefrontApplication == null) {
            throw ClassCastException("Application context must be of type StorefrontApplication")
        }

        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        mBinding = ViewGreetingBinding.inflate(layoutInflater, this, attachToRoot)
        // The view model is created before the lifecycle check, so a failed check discards it
        // along with the view.
        viewModel = GreetingViewModel(storefrontApplication)
        val lifecycleOwner = context as? LifecycleOwner
        if (lifecycleOwner == null) {
            throw ClassCastException("Context must be of type LifecycleOwner")
        }

        mBinding.lifecycleOwner = lifecycleOwner
        mBinding.viewModel = viewModel
    }

    override fun setFeedIndex(index: Int) {}

    override fun setFeedKey(feedKey: String) {}

    override fun setFeedLocation(feedLocation: String) {}

    fun refreshGreeting() {
        viewModel.setGreeting()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Routed through onDetached so the feed and the window detach both stop the view model in
        // the same way.
        onDetached()
    }

    override fun setFeedContent(feedContent: FeedContent<Unit>) {}

    override fun onDetached() {
        viewModel.onStop()
    }
}
