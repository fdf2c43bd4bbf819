/*
 * Runs the orders tab of the bottom navigation. It shows a recycler list of active, scheduled and
 * past order rows plus banners, fed by the view model, and sends each view-model action to a
 * screen, dialog, cart call or login flow. onCreateView inflates the binding and builds the view
 * model, then onViewCreated builds the adapter, scroll listener and observers that read it. When
 * scrolling stops or a drag starts, every fully visible row that can report views gets the
 * analytics object, and onResume replays this for rows already on screen. The login and sign-up
 * subscriptions, the scroll listener and the binding are all released in onDestroyView.
 */
package com.torrovik.storefront.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.launch
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.domain.models.SSOConnection
import com.torrovik.core.ui.SliceBaseBottomNavInterface
import com.torrovik.providers.authentication.delegate.LogInWithSSOConnectionDelegate
import com.torrovik.providers.authentication.delegate.SignUpWithSSOConnectionDelegate
import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.order.Order
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.FragmentOrdersBinding
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.models.order.ActiveOrderItem
import com.torrovik.storefront.models.order.OptInBanner
import com.torrovik.storefront.models.order.OrderTitleItem
import com.torrovik.storefront.models.order.PastOrderItem
import com.torrovik.storefront.models.order.ScheduledOrderItem
import com.torrovik.storefront.models.order.SliceRewardsItem
import com.torrovik.storefront.models.order.ViewedCallbackItem
import com.torrovik.storefront.util.BasicDialogListener
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.view.ClearCartDialogFragment
import com.torrovik.storefront.view.HomeActivity
import com.torrovik.storefront.view.OrderTrackingDetailsActivity
import com.torrovik.storefront.view.PastOrderDetailsActivity
import com.torrovik.storefront.view.general.adapter.MultiSectionRecyclerBindableAdapter
import com.torrovik.storefront.view.general.adapter.RecyclerItem
import com.torrovik.storefront.viewmodels.postorder.BaseBottomNavOrdersViewModel
import com.torrovik.storefront.viewmodels.postorder.BottomNavOrdersViewModel
import com.torrovik.storefront.widget.CTAProgressButton
import com.torrovik.storefront.widget.InfoTooltipBottomSheetModal
import com.torrovik.storefront.widget.StorefrontNavigationViewPager
import com.torrovik.utils.logger.core.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Also serves as the listener for the clear-cart dialog and passes confirm and reject straight to
 * the view model.
 */
class BottomNavOrdersFragment :
    BaseBottomNavOrdersFragment<BottomNavOrdersViewModel>(),
    BasicDialogListener,
    SliceBaseBottomNavInterface {

    /**
     * Set only between onCreateView and onDestroyView and null otherwise, so every use goes
     * through a safe call.
     */
    private var binding: FragmentOrdersBinding? = null
    /**
     * Kept in a field so that onResume can call it directly and onDestroyView can remove it from
     * the recycler.
     */
    private var onOrderScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    private lateinit var recyclerAdapter: MultiSectionRecyclerBindableAdapter<RecyclerItem<*>>

    /**
     * Built on first use and cached by lazy, so if storefrontApplication is null at that moment,
     * the null stays for this fragment's lifetime.
     */
    private val logInDelegate by lazy {
        storefrontApplication?.let {
            LogInWithSSOConnectionDelegate(it.auth0Provider, it.dispatchersProvider)
        }
    }
    private val signUpDelegate by lazy {
        storefrontApplication?.let {
            SignUpWithSSOConnectionDelegate(it.auth0Provider, it.dispatchersProvider)
        }
    }

    /**
     * Both getters read the application again on each access instead of holding a reference.
     */
    private val cartManager: CartManager?
        get() = storefrontApplication?.cartManager
    private val analytics: Analytics?
        get() = storefrontApplication?.analytics

    private var logInDisposable: Disposable? = null
    private var signUpDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DataBindingUtil.inflate<FragmentOrdersBinding>(
            inflater,
            R.layout.fragment_orders,
            container,
            false
        ).also {
            // Runs before the binding gets its view model, so the layout receives the instance
            // just created; with no application, viewModel keeps its earlier value.
            initViewModel()
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: configOrderRecycler and observeOrderItems both read recyclerAdapter.
        recyclerAdapter = createRecyclerAdapter()
        configOrderRecycler()
        observeOrderItems()
        observeActions()
        // Attached to the fragment's lifecycle, not the view's, so it also follows events while no
        // view exists.
        viewModel?.screenTrackHelper?.let {
            lifecycle.addObserver(it)
        }
    }

    /**
     * ViewModelProvider scoped to this fragment gives back the same instance across view
     * re-creation and configuration changes.
     */
    private fun initViewModel() {
        storefrontApplication?.let { app ->
            viewModel = ViewModelProvider(
                this,
                BottomNavOrdersViewModel.viewModelFactory(app)
            )[BottomNavOrdersViewModel::class.java]
        }
    }

    /**
     * Maps each row model class to its layout; active and scheduled orders share one layout. It
     * takes viewLifecycleOwner, so it can only be called once the view exists.
     */
    private fun createRecyclerAdapter() =
        MultiSectionRecyclerBindableAdapter<RecyclerItem<*>>(
            mapOf(
                ActiveOrderItem::class to R.layout.listitem_active_order,
                SliceRewardsItem::class to R.layout.slice_rewards_card,
                PastOrderItem::class to R.layout.listitem_past_order_new,
                ScheduledOrderItem::class to R.layout.listitem_active_order,
                OrderTitleItem::class to R.layout.listitem_order_divider,
                OptInBanner::class to R.layout.widget_notification_opt_in_banner
            ),
            viewLifecycleOwner
        )

    @Suppress("UNCHECKED_CAST")
    private fun configOrderRecycler() {
        binding?.orderRecycler?.apply {
            adapter = recyclerAdapter
            onOrderScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // For example, if rows 2 to 5 are fully on screen, the loop below visits
                    // positions 2, 3, 4 and 5 once each.
                    var firstVisible =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    // SETTLING is left out, so rows that only flash past during a fling are not
                    // reported.
                    if (newState == SCROLL_STATE_IDLE || newState == SCROLL_STATE_DRAGGING) {
                        val lastVisible =
                            (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                        // Stops the do-while from running its body once when the first position is
                        // already past the last.
                        if (firstVisible <= lastVisible) {
                            do {
                                // With no analytics the loop still advances but reports nothing;
                                // rows that are not ViewedCallbackItem are skipped.
                                analytics?.let { analyticsData ->
                                    (adapter as MultiSectionRecyclerBindableAdapter<*>)
                                        .getItemByPosition(firstVisible)
                                        ?.let { item ->
                                            (item as? ViewedCallbackItem)?.onItemViewed(analyticsData)
                                        }
                                }
                                firstVisible += 1
                            } while (firstVisible <= lastVisible)
                        }
                    }
                    super.onScrollStateChanged(recyclerView, newState)
                }
            }
            // Registered only when the binding and recycler exist.
            onOrderScrollListener?.let(::addOnScrollListener)
        }
    }

    private fun observeOrderItems() {
        // Each emission replaces the whole adapter list through submitList.
        viewModel?.orderItems?.observe(viewLifecycleOwner, recyclerAdapter::submitList)
    }

    override fun onResume() {
        super.onResume()
        // Sends a synthetic IDLE so rows visible on return are reported without any scroll; it
        // returns early if the view is gone.
        onOrderScrollListener?.onScrollStateChanged(binding?.orderRecycler ?: return, SCROLL_STATE_IDLE)
    }

    /**
     * The cast reaches actions on the concrete view model, while base-class actions are handled in
     * the same when; anything unmatched falls to the else branch.
     */
    private fun observeActions() {
        (viewModel as? BottomNavOrdersViewModel)?.actions?.clearAndObserve(viewLifecycleOwner) { action ->
            when (action) {
                is BottomNavOrdersViewModel.Action.OnActiveOrderClick -> startOrderTrackingDetailsActivity(action.order, action.trackingOrder)
                is BottomNavOrdersViewModel.Action.OnScheduledOrderClick -> startOrderTrackingDetailsActivity(action.order, action.trackingOrder)
                is BottomNavOrdersViewModel.Action.OnPastOrderClick -> startPastOrderDetailsActivity(action.order)
                is BottomNavOrdersViewModel.Action.AddAllReorderItemsToCart -> addAllReorderItemsToCart(action.order, action.ctaProgressButton)
                is BottomNavOrdersViewModel.Action.LogInUser -> logInUser(action.connection)
                is BottomNavOrdersViewModel.Action.SignUpGuest -> signUp()
                is BottomNavOrdersViewModel.Action.NavigateToHomeScreen -> selectHomeTab()
                is BottomNavOrdersViewModel.Action.OnOrderInfoClick -> showInfoBottomSheet()
                is BottomNavOrdersViewModel.Action.ShowClearCartDialog -> ClearCartDialogFragment.newInstance(action.shopName, this)
                    .show(childFragmentManager, "clear_cart_dialog")
                is BottomNavOrdersViewModel.Action.FindPizzeriaAction -> bottomNavigationCommunicator?.selectScreen(StorefrontNavigationViewPager.NavigationViewItem.ItemType.HOME)
                BaseBottomNavOrdersViewModel.Action.OpenSystemNotificationSettings -> settingScreenLauncher.launch()
                BaseBottomNavOrdersViewModel.Action.ShowEnablePushNotificationsDialog -> dialogsManager?.showEnablePushDialogFragment()
                BaseBottomNavOrdersViewModel.Action.ShowEnablePushNotificationsModal -> dialogsManager?.showEnablePushModalFragment()
                BaseBottomNavOrdersViewModel.Action.ShowReviewUsDialog -> dialogsManager?.showReviewUsDialogFragment()
                BaseBottomNavOrdersViewModel.Action.None -> Unit // do nothing
                else -> Unit
            }
        }
    }

    /**
     * Shown on the activity's fragment manager rather than childFragmentManager, so the activity
     * owns the sheet.
     */
    private fun showInfoBottomSheet() {
        activity?.apply {
            val title = getString(R.string.order_tracking_eta_modal_title)
            val description = getString(R.string.order_tracking_eta_modal_description)
            val buttonTitle = getString(R.string.order_tracking_eta_modal_got_it)
            InfoTooltipBottomSheetModal.newInstance(title, description, buttonTitle)
                .show(supportFragmentManager, "InfoTooltipBottomSheetModal")
        }
    }

    /**
     * The pair of lambdas lets the cart manager show and hide the button's spinner; the cast
     * throws if the host is not a StorefrontActivity.
     */
    private fun addAllReorderItemsToCart(order: Order, button: CTAProgressButton) {
        activity?.let { activity ->
            cartManager?.addAllReorderItems(
                order,
                activity,
                { button.showProgressSpinner() } to {button.hideProgressSpinner() },
                (activity as StorefrontActivity).storefrontDelegate,
                true
            )
        }
    }

    /**
     * trackingOrder may be null and is passed on unchanged.
     */
    private fun startOrderTrackingDetailsActivity(order: Order, trackingOrder: TrackingOrder?) {
        activity?.let { it.startActivity(OrderTrackingDetailsActivity.newIntent(it, order, trackingOrder)) }
    }

    private fun startPastOrderDetailsActivity(order: Order) {
        activity?.let { it.startActivity(PastOrderDetailsActivity.newIntent(it, order)) }
    }

    /**
     * requireActivity throws if the fragment is detached. If the delegate is null, nothing runs
     * and logInDisposable becomes null. On success the order-details cache is refreshed on the
     * main thread; on failure the error is logged, with a message only when it has one.
     */
    private fun logInUser(connection: SSOConnection) {
        logInDisposable = logInDelegate?.logIn(requireActivity(), connection)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                viewModel?.updateViewOrderDetailsCacheAfterAuth()
            }, { e ->
                Logger.log {
                    e.message?.let { message ->
                        this.message = message
                    }
                    throwable = e
                }
            })
    }

    /**
     * Same flow as logInUser but with no connection; the subscription is kept so onDestroyView can
     * dispose it.
     */
    private fun signUp() {
        signUpDisposable = signUpDelegate?.signUp(requireActivity())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                viewModel?.updateViewOrderDetailsCacheAfterAuth()
            }, { e ->
                Logger.log {
                    e.message?.let { message ->
                        this.message = message
                    }
                    throwable = e
                }
            })
    }

    /**
     * Picks the base fragment's implementation explicitly, since the name is inherited from more
     * than one supertype.
     */
    override fun onBottomNavItemSelected(extras: Bundle?) = super<BaseBottomNavOrdersFragment>.onBottomNavItemSelected(extras)

    /**
     * Casts the host to HomeActivity and throws if it is another activity; FindPizzeriaAction
     * reaches the same tab through bottomNavigationCommunicator instead.
     */
    private fun selectHomeTab() {
        (requireActivity() as HomeActivity).selectScreen(StorefrontNavigationViewPager.NavigationViewItem.ItemType.HOME)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing drops pending login or sign-up results, so their callbacks never touch a dead
        // view.
        logInDisposable?.dispose()
        signUpDisposable?.dispose()
        // Removal needs the recycler, so it must happen before binding is cleared.
        onOrderScrollListener?.let { listener -> binding?.orderRecycler?.removeOnScrollListener(listener) }
        onOrderScrollListener = null
        binding = null
    }

    /**
     * Called by the clear-cart dialog shown in observeActions.
     */
    override fun onClickConfirm() {
        viewModel?.onClickConfirm()
    }

    override fun onClickReject() {
        viewModel?.onClickReject()
    }

    companion object {
        /**
         * Returns a new instance with no arguments.
         */
        fun fragmentFactory(): BottomNavOrdersFragment {
            return BottomNavOrdersFragment()
        }
    }
}
