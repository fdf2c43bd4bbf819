/*
 * Shows a rewards module in the feed and turns view-model actions into navigation: an
 * OpenRewardsScreen action asks the hosting HomeActivity to switch to the rewards screen, with an
 * optional preselected tab. Construction inflates the binding, creates RewardsFeedViewModel and
 * starts observing its actions with the context as lifecycle owner. Window attach and detach then
 * register the observer again or drop it and stop the view model. Only content reaches the view
 * model; index, key and location are ignored.
 */
package com.torrovik.storefront.widget.feed

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedRewardsData
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ViewFeedRewardsBinding
import com.torrovik.storefront.view.HomeActivity
import com.torrovik.storefront.view.fragment.BottomNavRewardsFragment
import com.torrovik.storefront.viewmodels.feed.RewardsFeedViewModel
import com.torrovik.storefront.widget.StorefrontNavigationViewPager

class RewardsFeedView : RelativeLayout, FeedView<FeedRewardsData> {
    private lateinit var mBinding : ViewFeedRewardsBinding
    private lateinit var viewModel: RewardsFeedViewModel
    /**
     * The host context itself; init throws if it is not a LifecycleOwner, because both the binding
     * and the actions observer use it.
     */
    private lateinit var lifecycleOwner: LifecycleOwner

    override fun getBinding(): ViewDataBinding {
        return mBinding
    }

    constructor(context: Context, attachToRoot: Boolean) : super(context) {
        init(context, attachToRoot)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    override fun setFeedIndex(feedIndex: Int) {
        // no-op
    }

    override fun setFeedKey(feedKey: String) {
        // no-op
    }

    override fun setFeedLocation(feedLocation: String) {
        // no-op
    }

    /**
     * Stops the view model's work and its actions observer when the view leaves the window;
     * onAttachedToWindow registers the observer again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.actions.removeObservers(lifecycleOwner)
        viewModel.onStop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps a single observer, since init already registered one before the
        // first attach.
        viewModel.actions.removeObservers(lifecycleOwner)
        setViewModelActionsObserver()
    }

    override fun setFeedContent(feedContent: FeedContent<FeedRewardsData>) {
        viewModel.feedContent = feedContent
    }

    private fun init(context: Context, attachToRoot: Boolean = true) {
        // Both casts are checked before inflating, so a wrong context throws ClassCastException
        // before any layout is created.
        val app = (context.applicationContext as? StorefrontApplication) ?: throw ClassCastException(context.getString(R.string.error_application_context_cast))
        lifecycleOwner = context as? LifecycleOwner ?: throw ClassCastException("Context must be of type LifecycleOwner")
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_feed_rewards, this, attachToRoot)
        viewModel = RewardsFeedViewModel(app)
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = lifecycleOwner
        setViewModelActionsObserver()
    }

    /**
     * The observer is tied to the host's lifecycle; it is removed when the view is detached and
     * registered again when the view is attached.
     */
    private fun setViewModelActionsObserver() = viewModel.actions.observe(lifecycleOwner) { action ->
        when (action) {
            is RewardsFeedViewModel.Action.OpenRewardsScreen -> selectRewardsScreen(action.preSelectedTab)
            is RewardsFeedViewModel.Action.None -> {}
        }
    }

    private fun selectRewardsScreen(tabs: BottomNavRewardsFragment.RewardsTabs?) {
        // A null tab gives a null bundle, so the screen opens without extras; otherwise the bundle
        // carries the tab and the location value home.
        val bundle = tabs?.let {
            Bundle().apply {
                putSerializable("extras_preselected_tab_key", it)
                putString("extras_rewards_tab_location_key", "home")
            }
        }
        // Does nothing when the host is not a HomeActivity.
        val homeActivity = context as? HomeActivity
        homeActivity?.selectScreen(StorefrontNavigationViewPager.NavigationViewItem.ItemType.REWARDS, bundle)
    }
}
