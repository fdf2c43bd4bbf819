/*
 * Shows a feed module as a data-bound layout whose RecyclerView lists shops, with a view model
 * this view creates for itself. The feed setters pass content, index, key and location straight to
 * that view model. The view model answers through its actions LiveData, observed with the host
 * context as lifecycle owner: SetShops refills the adapter, and LaunchShopMenuActivity opens the
 * shop menu. Observation is restarted on each attach to a window; on detach the view model is
 * stopped and observation removed.
 */
package com.torrovik.storefront.widget.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.ShopWithProductsCollectionData
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ViewFeedVerticalComboCardModuleBinding
import com.torrovik.storefront.viewmodels.adapters.FeedVerticalComboCardCollectionItemAdapter
import com.torrovik.storefront.viewmodels.feed.FeedShopVerticalComboCardViewModel
import com.torrovik.storefront.widget.decoration.BlankSpaceItemDecoration

class ShopVerticalComboCardCollectionView : RelativeLayout, FeedView<ShopWithProductsCollectionData> {
    private lateinit var storefrontApplication: StorefrontApplication
    private lateinit var mBinding: ViewFeedVerticalComboCardModuleBinding
    private lateinit var viewModel: FeedShopVerticalComboCardViewModel
    private lateinit var shopAdapter: FeedVerticalComboCardCollectionItemAdapter
    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Holding one decoration instance lets init remove it before adding it, so this instance
     * appears on the RecyclerView at most once.
     */
    private val itemDecorationDelegate = lazy {
        BlankSpaceItemDecoration(25, 1)
    }

    private val itemDecoration: RecyclerView.ItemDecoration by itemDecorationDelegate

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
     * Lets the caller choose whether the inflated layout is attached to this view; the other
     * constructors always pass true.
     */
    constructor(context: Context, attachToRoot: Boolean) : super(context) {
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

    override fun setFeedContent(feedContent: FeedContent<ShopWithProductsCollectionData>) {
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

    /**
     * Both casts fail fast with ClassCastException: the application context must be a
     * StorefrontApplication, and the context itself must be a LifecycleOwner, so a context that is
     * not one cannot host this view.
     */
    private fun init(context: Context, attachToRoot: Boolean = true) {
        storefrontApplication = context.applicationContext as? StorefrontApplication
            ?: throw ClassCastException(context.getString(R.string.error_application_context_cast))
        lifecycleOwner = context as? LifecycleOwner
            ?: throw ClassCastException("Context must be of type LifecycleOwner")

        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // With attachToRoot false, this view is still used as the parent for layout parameters,
        // but the inflated root is not added as a child.
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_feed_vertical_combo_card_module,
            this,
            attachToRoot
        )

        viewModel = FeedShopVerticalComboCardViewModel(storefrontApplication)
        mBinding.viewModel = viewModel
        // Without a lifecycle owner the binding would not observe LiveData values exposed by the
        // view model.
        mBinding.lifecycleOwner = lifecycleOwner

        // The adapter only reports clicks (item and position) and displays back to the view model,
        // which decides what follows.
        val uiActions = FeedVerticalComboCardCollectionItemAdapter.UIActions(
            { shopItem, position -> viewModel.onItemClick(shopItem, position) },
            { shopWithProducts -> viewModel.onItemDisplayed(shopWithProducts) }
        )

        shopAdapter = FeedVerticalComboCardCollectionItemAdapter(storefrontApplication, uiActions)
        val recyclerView = mBinding.feedVerticalComboCardShopsModuleItems
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = shopAdapter
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
        }
    }

    /**
     * Observed on the host's lifecycle, so actions are delivered only while the host is at least
     * started and the observer is dropped when it is destroyed.
     */
    private fun setViewModelActionsObserver() {
        viewModel.actions.observe(lifecycleOwner) { action ->
            when(action) {
                is FeedShopVerticalComboCardViewModel.Action.None -> {}
                is FeedShopVerticalComboCardViewModel.Action.SetShops -> {
                    shopAdapter.replaceItems(action.shops, action.productsToShowFromFeed)
                }
                is FeedShopVerticalComboCardViewModel.Action.LaunchShopMenuActivity -> {
                    // Opens the menu for the shop's coreShop, naming this class as the parent.
                    storefrontApplication.shopMenuLauncher.launch(
                        context = context,
                        shop = action.shop.coreShop,
                        parentActivityName = ShopVerticalComboCardCollectionView::class.java.simpleName
                    )
                }
            }
        }
    }

    private fun stopActionsSubscription() {
        viewModel.actions.removeObservers(lifecycleOwner)
    }

    override fun onAttached() {
        // Removing first means a repeated attach does not stack a second observer, which would
        // otherwise handle every action twice.
        stopActionsSubscription()
        setViewModelActionsObserver()
    }

    override fun onDetached() {
        // The view model is stopped before observation ends, so a detached view no longer reacts
        // to the actions.
        viewModel.onStop()
        stopActionsSubscription()
    }
}
