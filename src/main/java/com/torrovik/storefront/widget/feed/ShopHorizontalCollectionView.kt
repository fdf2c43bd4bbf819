/*
 * Shows a feed module as a horizontal row of shop cards and turns taps into shop-menu or shop-list
 * launches. Each constructor runs init, which inflates the data-bound layout, creates a view model
 * from the injected tracking use cases and connects the list adapter's callbacks to that view
 * model. The feed setters pass their values straight to the view model. On attach the view
 * subscribes to the view model's actions, which fill the adapter or start screens; on detach it
 * stops the view model and drops the subscription.
 */
package com.torrovik.storefront.widget.feed

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.usecases.TrackClickedViewAllEventUseCase
import com.torrovik.feature.launchers.ShopMenuLauncher
import com.torrovik.feature.onboarding.domain.usecase.TrackShopSearchOnboardingEventUseCase
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedShopCollectionData
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.analytics.events.search.TrackShopCardEventUseCase
import com.torrovik.storefront.databinding.ViewFeedHorizontalShopsModuleBinding
import com.torrovik.storefront.view.ShopsListActivity
import com.torrovik.storefront.viewmodels.adapters.FeedHorizontalShopCollectionItemAdapter
import com.torrovik.storefront.viewmodels.feed.FeedShopHorizontalCollectionViewModel
import com.torrovik.storefront.widget.decoration.BlankSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShopHorizontalCollectionView : Hilt_ShopHorizontalCollectionView, FeedView<FeedShopCollectionData> {

    private lateinit var storefrontApplication: StorefrontApplication
    private lateinit var mBinding: ViewFeedHorizontalShopsModuleBinding
    private lateinit var lifecycleOwner: LifecycleOwner

    private lateinit var viewModel: FeedShopHorizontalCollectionViewModel

    override fun getBinding(): ViewDataBinding =
        mBinding

    /**
     * One lazily built instance, so the remove-then-add in initItemsAdapter never stacks a second
     * copy of the decoration.
     */
    private val itemDecoration: RecyclerView.ItemDecoration by lazy {
        BlankSpaceItemDecoration(15, 0)
    }

    @Inject
    lateinit var trackShopSearchOnboardingEventUseCase: TrackShopSearchOnboardingEventUseCase

    @Inject
    lateinit var trackClickedViewAllEventUseCase: TrackClickedViewAllEventUseCase

    @Inject
    lateinit var trackShopCardEventUseCase: TrackShopCardEventUseCase

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * With attachToRoot false, the layout is inflated against this view for its layout params but
     * is not added as a child.
     */
    constructor(context: Context, attachToRoot: Boolean = true) : super(context) {
        init(context, attachToRoot)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onAttached()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onDetached()
    }

    override fun setFeedContent(feedContent: FeedContent<FeedShopCollectionData>) {
        viewModel.setFeedContent(feedContent)
    }

    override fun setFeedIndex(index: Int) {
        viewModel.setFeedIndex(index)
    }

    override fun setFeedKey(feedKey: String) {
        viewModel.setFeedKey(feedKey)
    }

    override fun setFeedLocation(feedLocation: String) {
        viewModel.setFeedLocation(feedLocation)
    }

    override fun setAnalyticsLocation(analyticsLocation: ApplicationLocation) {
        viewModel.setAnalyticsLocation(analyticsLocation)
    }

    override fun setSearchString(searchString: String) {
        viewModel.setSearchString(searchString)
    }

    /**
     * The constructors call this, so the injected use cases must already be set before the view
     * model is built here.
     */
    private fun init(context: Context, attachToRoot: Boolean = true) {
        // The application context must be a StorefrontApplication; otherwise this throws with the
        // message from the string resource.
        val localApplication = context.applicationContext as? StorefrontApplication
            ?: throw ClassCastException(context.getString(R.string.error_application_context_cast))
        storefrontApplication = localApplication
        // The context itself must implement LifecycleOwner, because the binding and the action
        // observer are both tied to it.
        lifecycleOwner = (context as? LifecycleOwner)
            ?: throw ClassCastException("Context must be of type LifecycleOwner")
        mBinding = DataBindingUtil.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            R.layout.view_feed_horizontal_shops_module, this, attachToRoot
        )
        // Each view builds its own view model directly, so that view model lives exactly as long
        // as this view.
        viewModel = FeedShopHorizontalCollectionViewModel(
            resources = resources,
            trackClickedViewAllEventUseCase = trackClickedViewAllEventUseCase,
            trackShopCardEventUseCase = trackShopCardEventUseCase
        )
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = lifecycleOwner

        initItemsAdapter()
    }

    private fun initItemsAdapter() {
        // The callbacks are bound references to viewModel, so this must run after viewModel is
        // assigned in init.
        val adapter = FeedHorizontalShopCollectionItemAdapter(
            application = storefrontApplication,
            uiActions = FeedHorizontalShopCollectionItemAdapter.UIActions(
                onClickShop = viewModel::onItemClick,
                onItemDisplayed = viewModel::onItemDisplayed
            )
        )

        mBinding.feedHorizontalShopsModuleItems.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
            // Removing before adding keeps a single copy of the decoration even if this setup runs
            // more than once.
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
        }
    }

    private fun setViewModelActionsObserver() {
        val actions = viewModel.actions
        actions.observe(lifecycleOwner) { action ->
            when (action) {
                is FeedShopHorizontalCollectionViewModel.Action.ViewAll -> onViewAllClick(action.args)
                is FeedShopHorizontalCollectionViewModel.Action.SetShops -> {
                    // If the list has an adapter of any other type, the safe cast yields null and
                    // the shops are dropped without error.
                    val adapter = mBinding.feedHorizontalShopsModuleItems.adapter
                    (adapter as? FeedHorizontalShopCollectionItemAdapter)?.replaceItems(action.shops)
                }
                is FeedShopHorizontalCollectionViewModel.Action.LaunchShopMenuActivity -> {
                    onShopCardClick(action.shop)
                }
                is FeedShopHorizontalCollectionViewModel.Action.None -> { /* Do nothing */ }
            }
        }
    }

    private fun stopActionsSubscription() {
        // Drops every observer of actions bound to lifecycleOwner; since the view model is private
        // to this view, that only affects this view's subscription.
        viewModel.actions.removeObservers(lifecycleOwner)
    }

    private fun onViewAllClick(args: ShopsListActivity.Companion.Args) {
        val context = context
        // The hard cast means the view must sit in an Activity context, or a click throws
        // ClassCastException.
        val activity = context as Activity
        val intent = ShopsListActivity.newIntent(context, args)
        // Only the presence of the extra is checked, not its value, and the new screen always
        // receives true.
        if (activity.intent.hasExtra("is_onboarding")) {
            intent.putExtra("is_onboarding", true)
        }
        context.startActivity(intent)
    }

    private fun onShopCardClick(shop: Shop) {
        val context = context
        // The onboarding event is tracked only in onboarding flows, while the shop menu opens in
        // every case.
        if ((context as Activity).intent.hasExtra("is_onboarding")) {
            trackShopSearchOnboardingEventUseCase(shop.shopId)
        }
        // The simple class name is passed as the source label, and null goes in the slot between
        // the shop and that label.
        storefrontApplication
            .shopMenuLauncher
            .launch(context, shop.coreShop, null, ShopHorizontalCollectionView::class.java.simpleName)
    }

    override fun onAttached() {
        // Unsubscribing first keeps repeated attaches from registering a second observer, which
        // would handle each action twice.
        stopActionsSubscription()
        setViewModelActionsObserver()
    }

    override fun onDetached() {
        // The view model is stopped before its actions are unsubscribed, so nothing it emits
        // during onStop is handled here.
        viewModel.onStop()
        stopActionsSubscription()
    }
}
