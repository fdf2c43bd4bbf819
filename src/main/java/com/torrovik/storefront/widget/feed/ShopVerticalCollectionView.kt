/*
 * Shows a feed module as a vertical list of shop cards, driven by a
 * FeedShopVerticalCollectionViewModel. Each constructor runs init, which takes the application and
 * lifecycle owner from the context, inflates the data binding, builds the view model and wires the
 * list adapter to its click and display callbacks. The feed setters only forward values to the
 * view model. Attaching to the window subscribes to the view model's actions, which replace the
 * list items, open the shops list or launch a shop menu, and detaching removes that subscription.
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
import com.torrovik.feature.onboarding.domain.usecase.TrackShopSearchOnboardingEventUseCase
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedShopCollectionData
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.analytics.events.search.TrackShopCardEventUseCase
import com.torrovik.storefront.databinding.ViewFeedVerticalShopsModuleBinding
import com.torrovik.storefront.view.ShopsListActivity
import com.torrovik.storefront.viewmodels.adapters.FeedVerticalShopCollectionItemAdapter
import com.torrovik.storefront.viewmodels.feed.FeedShopVerticalCollectionViewModel
import com.torrovik.storefront.widget.decoration.BlankSpaceItemDecoration
import javax.inject.Inject

class ShopVerticalCollectionView : Hilt_ShopVerticalCollectionView, FeedView<FeedShopCollectionData> {

    private lateinit var mBinding: ViewFeedVerticalShopsModuleBinding
    private lateinit var viewModel: FeedShopVerticalCollectionViewModel
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var storefrontApplication: StorefrontApplication

    @Inject
    lateinit var trackClickedViewAllEventUseCase: TrackClickedViewAllEventUseCase

    @Inject
    lateinit var trackShopCardEventUseCase: TrackShopCardEventUseCase

    @Inject
    lateinit var trackShopSearchOnboardingEventUseCase: TrackShopSearchOnboardingEventUseCase

    /**
     * Created lazily and held in one field, so the same instance can be removed and re-added
     * without stacking duplicate spacing.
     */
    private val itemDecoration: RecyclerView.ItemDecoration by lazy {
        BlankSpaceItemDecoration(15, 1)
    }

    override fun getBinding(): ViewDataBinding =
        mBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * A call with only a context resolves to the single-argument constructor above, because Kotlin
     * prefers a candidate that needs no default arguments; this one runs only when attachToRoot is
     * passed explicitly.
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

    /**
     * Forwards to the view model without a null check, so every setter here needs init to have
     * run, which every constructor does.
     */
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

    private fun init(context: Context, attachToRoot: Boolean = true) {
        // Fails fast with ClassCastException when the application object is not a
        // StorefrontApplication, since the adapter and the shop menu launcher depend on it.
        storefrontApplication = context.applicationContext as? StorefrontApplication
            ?: throw ClassCastException(context.getString(R.string.error_application_context_cast))
        // The context itself, not its application, must be a LifecycleOwner, because it scopes
        // both the binding and the actions observer.
        lifecycleOwner = context as? LifecycleOwner
            ?: throw ClassCastException("Context must be of type LifecycleOwner")
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // When attachToRoot is false the layout is inflated against this view but not added to it,
        // so the caller must attach the binding root.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_feed_vertical_shops_module,
            this,
            attachToRoot,
        )
        // Reads the injected use cases, so they must already be set when init runs from a
        // constructor.
        viewModel = FeedShopVerticalCollectionViewModel(
            resources = resources,
            trackClickedViewAllEventUseCase = trackClickedViewAllEventUseCase,
            trackShopCardEventUseCase = trackShopCardEventUseCase,
        )
        // Binding variables get this view's own fields through explicit labels, since the same
        // names exist on the binding.
        mBinding.run {
            viewModel = this@ShopVerticalCollectionView.viewModel
            lifecycleOwner = this@ShopVerticalCollectionView.lifecycleOwner
        }
        initItemsAdapter()
    }

    private fun initItemsAdapter() {
        // Item clicks and item-display events from the adapter go straight to the view model,
        // which answers through its actions stream.
        val adapter =
            FeedVerticalShopCollectionItemAdapter(
                application = storefrontApplication,
                uiActions = FeedVerticalShopCollectionItemAdapter.UIActions(
                    onClickShop = viewModel::onItemClick,
                    onItemDisplayed = viewModel::onItemDisplayed,
                ),
            )
        mBinding.feedVerticalShopsModuleItems.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // Removing first keeps exactly one spacing decoration on the list if this setup runs
            // more than once.
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
        }
    }

    private fun setViewModelActionsObserver() {
        // SetShops reaches the adapter only if it is still a
        // FeedVerticalShopCollectionItemAdapter; otherwise the new shops are silently dropped.
        viewModel.actions.observe(lifecycleOwner) { action ->
            when (action) {
                is FeedShopVerticalCollectionViewModel.Action.None -> Unit
                is FeedShopVerticalCollectionViewModel.Action.ViewAll -> onViewAllClick(action.args)
                is FeedShopVerticalCollectionViewModel.Action.SetShops ->
                    (mBinding.feedVerticalShopsModuleItems.adapter as? FeedVerticalShopCollectionItemAdapter)
                        ?.replaceItems(action.shops)

                is FeedShopVerticalCollectionViewModel.Action.LaunchShopMenuActivity ->
                    onShopCardClick(action.shop)
            }
        }
    }

    private fun stopActionsSubscription() {
        viewModel.actions.removeObservers(lifecycleOwner)
    }

    private fun onViewAllClick(args: ShopsListActivity.Companion.Args) {
        // A missing intent or a context that is not an Activity counts as not onboarding.
        val isOnboardingFlow = (context as? Activity)?.let { activity ->
            activity.intent?.hasExtra("is_onboarding") ?: false
        } ?: false
        // The onboarding extra is only copied forward when present, so a normal launch of the
        // shops list carries no such key.
        val intent = ShopsListActivity.newIntent(context, args).apply {
            if (isOnboardingFlow) {
                putExtra("is_onboarding", isOnboardingFlow)
            }
        }
        context.startActivity(intent)
    }

    private fun onShopCardClick(shop: Shop) {
        val isOnboardingFlow = (context as Activity).intent.hasExtra("is_onboarding")
        // Onboarding tracking is sent before the shop menu opens, and only when the hosting
        // activity's intent carries the onboarding extra.
        if (isOnboardingFlow) {
            trackShopSearchOnboardingEventUseCase(shop.shopId)
        }
        val menuLauncher =
            storefrontApplication.shopMenuLauncher
        menuLauncher.launch(
            context,
            shop.coreShop,
            parentActivityName = ShopVerticalCollectionView::class.java.simpleName
        )
    }

    override fun onAttached() {
        super<FeedView>.onAttached()
        // Clearing before observing keeps a single observer when the view is attached again
        // without having been detached.
        stopActionsSubscription()
        setViewModelActionsObserver()
    }

    override fun onDetached() {
        super<FeedView>.onDetached()
        viewModel.onStop()
        // Removes the observer so actions emitted while the view is off screen do not reach it.
        stopActionsSubscription()
    }
}
