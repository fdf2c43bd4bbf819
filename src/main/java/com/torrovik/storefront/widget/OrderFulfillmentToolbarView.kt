/*
 * Inflates a data-bound toolbar layout and pads its container below the status bar. Once a view
 * model is supplied, it hosts the address and order Compose content and forwards the view model's
 * actions to the hosting context. Action collection runs in the view model's scope. It starts on
 * attach or when the view model is set while attached, and is cancelled on detach. The selected
 * navigation tab decides whether the toolbar is shown.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.torrovik.addressmanagement.ui.AddressAndOrderManagementContent
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.core.ui.system.statusBarHeight
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ViewOrderFulfillmentToolbarBinding
import com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OrderFulfillmentToolbarView : FrameLayout {

    interface OrderFulfillmentSummaryClickListener {
        fun openAddressAndOrderInformation()
    }

    private lateinit var binding: ViewOrderFulfillmentToolbarBinding

    /**
     * Set only through setOrderFulfillmentToolbarViewModel; reading it earlier throws, which is
     * why onAttachedToWindow checks isInitialized first.
     */
    lateinit var viewModel: OrderFulfillmentToolbarViewModel

    /**
     * The current action collector, kept so it can be cancelled on detach or replaced when
     * collection restarts.
     */
    private var actionsJob: Job? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    fun init(context: Context) {
        // Runs from every constructor, so inflating this view under any other application class
        // fails at construction.
        if (context.applicationContext !is StorefrontApplication) {
            throw ClassCastException("Application context must be of type StorefrontApplication")
        }

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewOrderFulfillmentToolbarBinding.inflate(layoutInflater, this, true)
        // The top padding equals the status bar height, so the toolbar content sits below the
        // status bar rather than under it.
        setContainerPadding(0, context.statusBarHeight, 0, 0)

        // When the context is not a FragmentActivity, for example a wrapper, the binding gets a
        // null lifecycle owner.
        val lifecycleOwner: LifecycleOwner? = context as? FragmentActivity
        binding.lifecycleOwner = lifecycleOwner
    }

    fun setOrderFulfillmentToolbarViewModel(orderFulfillmentToolbarViewModel: OrderFulfillmentToolbarViewModel) {
        viewModel = orderFulfillmentToolbarViewModel

        // Collection runs only while this view is attached to a window and replaces any earlier
        // collector.
        if (isAttachedToWindow) startCollectingActions()

        binding.viewModel = viewModel
        binding.addressAndOrderManagementToolbar.setContent {
            SliceAppTheme {
                AddressAndOrderManagementContent(viewModel)
            }
        }
        // Forces every binding expression to re-evaluate against the newly assigned view model.
        binding.invalidateAll()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If the view is attached before a view model is set, the setter starts collection
        // instead.
        if (::viewModel.isInitialized) startCollectingActions()
    }

    override fun onDetachedFromWindow() {
        // The job lives in viewModelScope, which is not tied to this view, so without this it
        // would keep dispatching to a detached view.
        actionsJob?.cancel()
        actionsJob = null
        super.onDetachedFromWindow()
    }

    private fun startCollectingActions() {
        // Cancelling first keeps a single collector, so each action is handled once even when
        // collection restarts.
        actionsJob?.cancel()
        // An OpenAddressAndOrderInformation action reaches the host only if the context itself
        // implements the listener; otherwise it is silently dropped.
        actionsJob = viewModel.actions.onEach { action ->
            when (action) {
                is OrderFulfillmentToolbarViewModel.Action.OpenAddressAndOrderInformation -> {
                    (context as? OrderFulfillmentSummaryClickListener)?.openAddressAndOrderInformation()
                }

                is OrderFulfillmentToolbarViewModel.Action.None -> {
                    /* no-op */
                }
            }
        }.launchIn(viewModel.viewModelScope)
    }

    /**
     * The toolbar shows the order's address and shipping type, which only the tabs that find shops
     * use; it is hidden on the orders, rewards and account tabs.
     */
    fun setSelectedTab(navigationViewItem: StorefrontNavigationViewPager.NavigationViewItem) {
        visibility = when (navigationViewItem.adapterItem.itemType) {
            StorefrontNavigationViewPager.NavigationViewItem.ItemType.HOME,
            StorefrontNavigationViewPager.NavigationViewItem.ItemType.FEED_SEARCH,
            StorefrontNavigationViewPager.NavigationViewItem.ItemType.FEED_SHOPS -> VISIBLE
            else -> GONE
        }
    }

    /**
     * Pads the inner toolbar container, not this FrameLayout itself.
     */
    fun setContainerPadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.toolbarContainer.setPadding(left, top, right, bottom)
    }
}
