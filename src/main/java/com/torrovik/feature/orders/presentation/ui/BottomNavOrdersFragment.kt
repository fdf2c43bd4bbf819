/*
 * Shows the orders list in the legacy bottom bar and turns the view model's navigation events into
 * screen launches. The view is a ComposeView running OrdersScreen against the same OrdersViewModel
 * held here. While the view is at least STARTED, the fragment collects navigateAction and passes
 * each action to performAction, which hands it to an injected launcher. Lifecycle hooks forward
 * onStart, and the return from notification settings, back to the view model.
 */
package com.torrovik.feature.orders.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.launch
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torrovik.feature.launchers.NotificationSystemSettingLauncher
import com.torrovik.core.ui.SliceBaseBottomNavInterface
import com.torrovik.feature.launchers.CartLauncher
import com.torrovik.feature.launchers.HomeTabLauncher
import com.torrovik.feature.launchers.OrderDetailsLauncher
import com.torrovik.feature.orders.presentation.ui.OrdersViewModel.OrdersAction
import com.torrovik.feature.orders.presentation.ui.components.OrdersScreen
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BottomNavOrdersFragment :
    Hilt_BottomNavOrdersFragment(),
    SliceBaseBottomNavInterface {

    @Inject
    lateinit var cartLauncher: CartLauncher

    @Inject
    lateinit var homeTabLauncher: HomeTabLauncher

    @Inject
    lateinit var orderDetailsLauncher: OrderDetailsLauncher

    /**
     * The Hilt creation callback passes OrdersScreenType.LegacyBottomBar into the assisted
     * factory, and the viewModels delegate keeps that one instance across configuration changes.
     */
    internal val viewModel: OrdersViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<OrdersViewModel.Factory> { factory ->
                factory.create(OrdersScreenType.LegacyBottomBar)
            }
        }
    )

    /**
     * registerForActivityResult has to run before the fragment is created, so it sits in a field
     * initializer; the callback ignores the result and always calls backFromNotificationSettings.
     */
    private val systemNotificationSettingsLauncher =
        registerForActivityResult(NotificationSystemSettingLauncher()) {
            viewModel.backFromNotificationSettings()
        }

    override fun onBottomNavItemSelected(extras: Bundle?) {}

    /**
     * Each action maps to exactly one launcher: home and cart get the activity, while order
     * details get a context plus an id or a uuid.
     */
    internal fun performAction(action: OrdersAction) {
        when (action) {
            is OrdersAction.OnEmptyScreenButtonClick -> {
                homeTabLauncher.launch(requireActivity())
            }

            OrdersAction.OpenCart -> {
                cartLauncher.launch(requireActivity())
            }

            is OrdersAction.OpenOrderDetailsById -> {
                orderDetailsLauncher.launchWithId(
                    context = requireContext(),
                    orderId = action.orderId,
                )
            }

            is OrdersAction.OpenOrderDetailsByUuid -> {
                orderDetailsLauncher.launchWithUuid(
                    context = requireContext(),
                    orderUuid = action.orderUuid,
                )
            }

            is OrdersAction.OpenSystemNotificationSettings -> {
                systemNotificationSettingsLauncher.launch()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                OrdersScreen(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeActions()
    }

    private fun observeActions() {
        // Scoping to viewLifecycleOwner ends collection when the view is destroyed, and
        // repeatOnLifecycle(STARTED) pauses it while the fragment is stopped, so launches happen
        // only while it is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateAction.collect { action ->
                    performAction(action)
                }
            }
        }
    }

    /**
     * Runs every time the fragment becomes started again, not only the first time.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    companion object {
        /**
         * Returns a new fragment with no arguments; the screen type comes from the view model
         * factory instead.
         */
        fun fragmentFactory(): BottomNavOrdersFragment {
            return BottomNavOrdersFragment()
        }
    }
}
