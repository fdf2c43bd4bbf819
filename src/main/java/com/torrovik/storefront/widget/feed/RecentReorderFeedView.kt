/*
 * Shows a feed module with a horizontal list of past orders for reordering, and turns the view
 * model's actions into navigation, cart and dialog calls. Construction wires the application,
 * lifecycle owner, data binding, view model and list adapter, while the feed setters only forward
 * values to the view model. Attaching to a window subscribes to the view model's actions, and
 * detaching stops the view model and removes that subscription, so actions are handled only while
 * the view is attached. Adding a whole order to the cart shows and hides a spinner on the
 * adapter's submit button through callbacks.
 */
package com.torrovik.storefront.widget.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedRecentReorderData
import com.torrovik.remote.models.order.Order
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ViewFeedRecentReorderModuleBinding
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.view.ClearCartDialogFragment
import com.torrovik.storefront.view.HomeActivity
import com.torrovik.storefront.view.PastOrdersActivity
import com.torrovik.storefront.viewmodels.adapters.ReorderItemsFeedAdapter
import com.torrovik.storefront.viewmodels.feed.FeedRecentReorderViewModel
import com.torrovik.storefront.widget.StorefrontNavigationViewPager

class RecentReorderFeedView : RelativeLayout, FeedView<FeedRecentReorderData> {

    private lateinit var mBinding: ViewFeedRecentReorderModuleBinding
    private lateinit var viewModel: FeedRecentReorderViewModel
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var storefrontApplication: StorefrontApplication
    /**
     * Read from the application on each access, so it must not be used before init has assigned
     * storefrontApplication.
     */
    private val cartManager: CartManager
        get() = storefrontApplication.cartManager
    /**
     * Null when no adapter is set or it is of another type; every caller uses safe calls, so such
     * actions are dropped.
     */
    private val adapter: ReorderItemsFeedAdapter?
        get() = mBinding.feedReorderItems.adapter as? ReorderItemsFeedAdapter
    /**
     * Stays null unless init matched the context; while null, adding reorder items and showing the
     * clear-cart dialog do nothing.
     */
    private var activity: FragmentActivity? = null

    /**
     * A one-argument call resolves to the plain constructor below, because Kotlin prefers an
     * overload that needs no default values; this one is reached only when attachToRoot is passed
     * explicitly.
     */
    constructor(context: Context, attachToRoot: Boolean = true) : super(context) {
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

    override fun getBinding(): ViewDataBinding =
        mBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onAttached()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onDetached()
    }

    override fun setFeedContent(feedContent: FeedContent<FeedRecentReorderData>) {
        viewModel.setFeedContent(feedContent)
    }

    override fun setFeedIndex(feedIndex: Int) {
        viewModel.setFeedIndex(feedIndex)
    }

    override fun setFeedKey(feedKey: String) {
        viewModel.setFeedKey(feedKey)
    }

    override fun setFeedLocation(feedLocation: String) {
        viewModel.setFeedLocation(feedLocation)
    }

    /**
     * Throws ClassCastException when the application context is not a StorefrontApplication or the
     * context is not a LifecycleOwner; both fields are set before inflation because later steps
     * read them.
     */
    private fun init(context: Context, attachToRoot: Boolean = true) {
        storefrontApplication = context.applicationContext as? StorefrontApplication
            ?: throw ClassCastException(context.getString(R.string.error_application_context_cast))
        lifecycleOwner = context as? LifecycleOwner
            ?: throw ClassCastException("Context must be of type LifecycleOwner")

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot false the layout is inflated against this view but not added to it, so
        // the caller must add the binding root.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_feed_recent_reorder_module,
            this,
            attachToRoot
        )

        val analytics = storefrontApplication.analytics
        val trackClickedViewMenuEventUseCase = TrackClickedViewMenuEventUseCase(analytics)

        viewModel = FeedRecentReorderViewModel(
            storefrontApplication,
            trackClickedViewMenuEventUseCase
        )

        activity = when (context) {
            is Fragment -> context.activity
            is FragmentActivity -> context
            else -> null
        }

        // The lifecycle owner lets LiveData used in the layout's binding expressions refresh the
        // views.
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = lifecycleOwner

        initItemsAdapter()
    }

    private fun initItemsAdapter() {
        // Clicks only reach the view model; any resulting navigation or cart work comes back
        // through the actions observed in setViewModelActionsObserver.
        val uiActions = ReorderItemsFeedAdapter.UIActions(
            { order ->
                viewModel.addToCart(order)
            },
            { order, clickLocation ->
                viewModel.viewMenu(order, clickLocation)
            }
        )

        mBinding.feedReorderItems.run {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = ReorderItemsFeedAdapter(
                storefrontApplication,
                uiActions
            )
        }
    }

    private fun setViewModelActionsObserver() {
        // Actions that are not listed fall through to the else branch and are ignored.
        val actionObserver = Observer<FeedRecentReorderViewModel.Action> { action ->
            when (action) {
                is FeedRecentReorderViewModel.Action.ShowPastOrders -> {
                    adapter?.replaceItems(action.orders)
                }
                is FeedRecentReorderViewModel.Action.ViewAll -> {
                    context.startActivity(PastOrdersActivity.newIntent(context))
                }
                is FeedRecentReorderViewModel.Action.GoToPermanentMyOrders -> {
                    (context as? HomeActivity)?.selectScreen(
                        StorefrontNavigationViewPager.NavigationViewItem.ItemType.MY_ORDERS
                    )
                }
                is FeedRecentReorderViewModel.Action.StartMenuActivity -> {
                    startMenuActivity(action.order.shopId)
                }
                is FeedRecentReorderViewModel.Action.AddAllReorderItemsToCart -> {
                    // navigateToCart is handed through unchanged to the cart manager.
                    addAllReorderItemsToCart(action.order, action.navigateToCart)
                }
                is FeedRecentReorderViewModel.Action.ShowClearCartDialog -> {
                    showClearCartDialog(action.shopName)
                }
                else -> Unit
            }
        }

        // Bound to lifecycleOwner, so delivery also pauses while that owner is not at least
        // started, besides being removed on detach.
        viewModel.actions.observe(lifecycleOwner, actionObserver)
    }

    private fun startMenuActivity(id: Int) {
        // The simple class name is passed as the source tag for the menu launch.
        storefrontApplication.shopMenuLauncher.launch(
            context,
            id,
            RecentReorderFeedView::class.java.simpleName
        )
    }

    private fun addAllReorderItemsToCart(order: Order, navigateToCart: Boolean) {
        // The activity must also be a StorefrontActivity, since the cast below throws
        // ClassCastException for any other FragmentActivity.
        activity?.let {
            // The pair carries the show and hide progress callbacks as function references to this
            // view.
            cartManager.addAllReorderItems(
                order,
                it,
                this::showLoadingProgress to this::hideLoadingProgress,
                (it as StorefrontActivity).storefrontDelegate,
                navigateToCart,
                ApplicationLocation.HomeMainScreen
            )
        }
    }

    private fun showLoadingProgress() {
        // Does nothing if the adapter, its uiActions or the submit button is null.
        adapter?.uiActions?.mSubmitButton?.showProgressSpinner()
    }

    private fun hideLoadingProgress() {
        adapter?.uiActions?.mSubmitButton?.hideProgressSpinner()
    }

    private fun showClearCartDialog(shopName: String?) {
        activity?.supportFragmentManager?.let {
            // The dialog gets the view model itself, so its result goes straight to the view model
            // instead of through this view.
            ClearCartDialogFragment.newInstance(
                shopName,
                viewModel
            ).show(it, "clear_cart_dialog")
        }
    }

    private fun stopActionsSubscription() {
        // Removes every observer this lifecycle owner holds on the actions LiveData, not only the
        // one added by this view.
        viewModel.actions.removeObservers(lifecycleOwner)
    }

    override fun onAttached() {
        super<FeedView>.onAttached()
        // Drop any earlier observer so actions are not delivered twice after re-attaching
        stopActionsSubscription()
        setViewModelActionsObserver()
    }

    override fun onDetached() {
        super<FeedView>.onDetached()
        // The view model is stopped before the subscription is removed.
        viewModel.onStop()
        stopActionsSubscription()
    }
}
