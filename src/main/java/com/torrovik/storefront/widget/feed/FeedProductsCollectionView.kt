/*
 * A horizontal product carousel for a feed card that wires together a data-bound layout, a view
 * model created for each view, and a list adapter in a loop. Taps in the adapter go to the view
 * model, which answers through its actions stream. One observer built in init turns those actions
 * into navigation, a clear-cart dialog or a new item list. That observer is registered in init and
 * on each attach, always with the context's lifecycle owner, and is removed on detach together
 * with the view model's onStop.
 */
package com.torrovik.storefront.widget.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.remote.models.feed.ShopWithProductsComboCard
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ViewFeedProductsModuleBinding
import com.torrovik.storefront.view.ClearCartDialogFragment
import com.torrovik.storefront.view.ItemDetailsActivity
import com.torrovik.storefront.viewmodels.adapters.FeedProductsCollectionAdapter
import com.torrovik.storefront.viewmodels.feed.FeedProductsCollectionViewModel
import com.torrovik.storefront.widget.decoration.BlankSpaceItemDecoration

class FeedProductsCollectionView : RelativeLayout {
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
     * These lateinit fields are set only in init, which every constructor calls, so they are ready
     * before any attach or detach callback.
     */
    private lateinit var viewModel: FeedProductsCollectionViewModel

    private lateinit var actionsOwner: LifecycleOwner

    private lateinit var actionsObserver: Observer<FeedProductsCollectionViewModel.Action?>

    /**
     * Because the property is lazy, every access returns the same instance, so init's
     * remove-then-add leaves at most one copy on the list.
     */
    private val itemDecoration: RecyclerView.ItemDecoration by lazy {
        BlankSpaceItemDecoration(20, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This is the observer instance created in init, so detach removes exactly that one.
        viewModel.getActions().observe(actionsOwner, actionsObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.getActions().removeObserver(actionsObserver)
        viewModel.onStop()
    }

    /**
     * The card goes to the view model; in this view the adapter's items change only when the view
     * model later emits SetProducts.
     */
    fun setShopWithProducts(shopWithProducts: ShopWithProductsComboCard, productsToShowInFeed: Int) {
        viewModel.setShopWithProducts(shopWithProducts, productsToShowInFeed)
    }

    private fun init(context: Context) {
        // The StorefrontApplication feeds the view model, the adapter and the menu launcher;
        // construction throws ClassCastException if either cast fails.
        val storefrontApplication =
            context.applicationContext as? StorefrontApplication
                ?: throw ClassCastException(context.getString(R.string.error_application_context_cast))
        val lifecycleOwner =
            context as? LifecycleOwner
                ?: throw ClassCastException("Context must be of type LifecycleOwner")
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<ViewFeedProductsModuleBinding>(
            layoutInflater,
            R.layout.view_feed_products_module,
            this,
            true
        )
        viewModel = FeedProductsCollectionViewModel(storefrontApplication)
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
        val feedProductsCollectionAdapter =
            FeedProductsCollectionAdapter(
                storefrontApplication,
                FeedProductsCollectionAdapter.UIActions(
                    onClickProduct = { viewModel.onItemClick(it) },
                    onClickSeeFullMenu = { viewModel.onSeeFullMenuClick() }
                )
            )

        // Items are laid out in one row, and change animations are off, so items updated in place
        // are redrawn without the default cross-fade.
        binding.feedProductsModuleItems.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = feedProductsCollectionAdapter
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)

            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        actionsOwner = lifecycleOwner
        // Null and None actions are ignored.
        actionsObserver = Observer<FeedProductsCollectionViewModel.Action?> { action ->
            when (action) {
                is FeedProductsCollectionViewModel.Action.SeeFullMenu -> {
                    storefrontApplication.shopMenuLauncher.launch(
                        context,
                        action.shop.coreShop,
                        parentActivityName = FeedProductsCollectionView::class.java.simpleName
                    )
                }
                is FeedProductsCollectionViewModel.Action.SeeProductDetails -> {
                    // The action's shop is converted before the details intent is built; the
                    // intent also carries the home main screen as analytics location.
                    val shop = action.shop.convertToShop()
                    context.startActivity(
                        ItemDetailsActivity.newIntent(
                            context,
                            action.feedProduct,
                            shop,
                            FeedProductsCollectionView::class.java.simpleName,
                            ApplicationLocation.HomeMainScreen
                        )
                    )
                }
                is FeedProductsCollectionViewModel.Action.LaunchClearCartDialog -> {
                    // If the context is not a FragmentActivity, no dialog is shown. Otherwise the
                    // dialog is given this view model.
                    val activity = context as? FragmentActivity
                    activity?.let {
                        ClearCartDialogFragment.newInstance(
                            action.shopName,
                            viewModel
                        ).show(activity.supportFragmentManager, "clear_cart_dialog")
                    }
                }
                is FeedProductsCollectionViewModel.Action.SetProducts -> {
                    // The whole list and the see-full-menu visibility are replaced in one call.
                    feedProductsCollectionAdapter.replaceItems(action.products, action.seeFullMenuVisibility)
                }
                is FeedProductsCollectionViewModel.Action.None -> {}
                null -> {}
            }
        }
        viewModel.getActions().observe(lifecycleOwner, actionsObserver)
    }
}
