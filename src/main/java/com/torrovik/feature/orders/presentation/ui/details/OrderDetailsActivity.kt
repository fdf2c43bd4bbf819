/*
 * Shows one order's details. onCreate reads either an order UUID or a numeric order id from the
 * launching Intent, plus a new-order flag, and passes them to a ViewModel built through Hilt's
 * assisted factory before rendering the Compose screen. observeActions then collects the
 * ViewModel's action stream for the activity's lifetime and turns each action into a launcher
 * call, such as maps, chat, phone, SMS, shop menu, cart, orders or notification settings. The
 * navigatingAway flag is set only on the orders action and is read in onDestroy to decide whether
 * home must be opened. The companion builds Intents carrying one id form each.
 */
package com.torrovik.feature.orders.presentation.ui.details

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.launch
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.torrovik.feature.launchers.CartLauncher
import com.torrovik.feature.launchers.HomeLauncher
import com.torrovik.feature.launchers.MapsLauncher
import com.torrovik.feature.launchers.NotificationSystemSettingLauncher
import com.torrovik.feature.launchers.PhoneLauncher
import com.torrovik.feature.launchers.SalesforceChatLauncher
import com.torrovik.feature.launchers.ShopMenuLauncher
import com.torrovik.feature.launchers.SmsLauncher
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

import javax.inject.Inject

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class OrderDetailsActivity : Hilt_OrderDetailsActivity() {

    @Inject lateinit var mapsLauncher: MapsLauncher
    @Inject lateinit var salesforceChatLauncher: SalesforceChatLauncher
    @Inject lateinit var phoneLauncher: PhoneLauncher
    @Inject lateinit var smsLauncher: SmsLauncher
    @Inject lateinit var menuLauncher: ShopMenuLauncher
    @Inject lateinit var cartLauncher: CartLauncher
    @Inject lateinit var homeLauncher: HomeLauncher

    /**
     * Assigned in onCreate only after an id is resolved; on the early-finish path it stays unset
     * and nothing reads it.
     */
    private lateinit var viewModel: OrderDetailsViewModel
    /**
     * Set only by NavigateToOrders, so onDestroy does not open home on top of the orders screen.
     */
    private var navigatingAway = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val orderUuid = intent.getStringExtra(EXTRA_ORDER_UUID)
        // -1 marks a missing order id
        val orderId = intent.getLongExtra(EXTRA_ORDER_ID, -1).takeIf { it != -1L }
        val hasMadeANewOrder = intent.getBooleanExtra(EXTRA_HAS_MADE_A_NEW_ORDER, false)

        // The UUID wins when both extras are present: an Intent with a UUID and an id of 42 yields
        // WebToApp, not Regular(42).
        val orderDetailsId = when {
            orderUuid != null ->
                OrderDetailsID.WebToApp(orderUuid)
            orderId != null ->
                OrderDetailsID.Regular(orderId)
            else -> {
                Logger.log {
                    level = Level.ERROR
                    message = getMessageWithLogSource("OrderDetailsActivity has created without orderUuid nor orderId")
                }
                // Returning right after finish() skips ViewModel creation, setContent and
                // observeActions, which would otherwise read an unset viewModel.
                finish()
                return
            }
        }
        // The lazy delegate is resolved at once with .value; the creation callback hands the
        // resolved id and flag to the assisted factory, which runs only when no ViewModel exists
        // yet for this owner.
        viewModel = viewModels<OrderDetailsViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<OrderDetailsViewModel.Factory> {
                    it.create(orderDetailsId, hasMadeANewOrder)
                }
            }
        ).value
        setContent {
            OrderDetailsScreen(
                orderDetailsID = orderDetailsId,
                viewModel = viewModel
            )
        }
        // Must follow the viewModel assignment because it reads viewModel.actions.
        observeActions()
    }

    override fun onDestroy() {
        // This check also runs after the missing-id finish(), so a root launch without an id still
        // ends on home.
        super.onDestroy()
        // Fall back to home when this screen was the last one in the task
        if (isTaskRoot && !navigatingAway) {
            homeLauncher.launch(context = this)
        }
    }

    private fun observeActions() {
        // Only OrderDetailsActivityAction values are handled here; other action types on the same
        // stream are dropped, and collection stops when lifecycleScope is cancelled.
        viewModel.actions
            .filterIsInstance<OrderDetailsActivityAction>()
            .onEach { action ->
                when (action) {
                    is OrderDetailsActivityAction.ViewMap -> mapsLauncher.launch(
                        context = this,
                        lat = action.lat,
                        lng = action.lng,
                        title = action.title
                    )
                    is OrderDetailsActivityAction.ViewChatWithUs -> salesforceChatLauncher.launch(
                        activity = this,
                        user = action.user
                    )
                    is OrderDetailsActivityAction.ViewCallUs -> phoneLauncher.launch(
                        context = this,
                        phoneNumber = action.phoneNumber
                    )
                    is OrderDetailsActivityAction.ViewTextUs -> smsLauncher.launch(
                        context = this,
                        phoneNumber = action.phoneNumber
                    )
                    is OrderDetailsActivityAction.ViewShopMenu -> menuLauncher.launch(
                        context = this,
                        shop = action.shop
                    )
                    OrderDetailsActivityAction.OpenCart -> cartLauncher.launch(this)
                    OrderDetailsActivityAction.NavigateToOrders -> {
                        // Set before the launch so the later onDestroy sees it.
                        navigatingAway = true
                        homeLauncher.launchOrders(context = this)
                    }
                    is OrderDetailsActivityAction.OpenSystemNotificationSettings -> systemNotificationSettingsLauncher.launch()
                    OrderDetailsActivityAction.Close -> finish()
                    OrderDetailsActivityAction.None -> Unit
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity reaches STARTED; the callback tells the ViewModel the user came back from settings.
     */
    private val systemNotificationSettingsLauncher =
        registerForActivityResult(NotificationSystemSettingLauncher()) {
            viewModel.backFromNotificationSettings()
        }

    companion object {
        const val EXTRA_ORDER_UUID = "extra_order_uuid"
        const val EXTRA_ORDER_ID = "extra_order_id"
        const val EXTRA_HAS_MADE_A_NEW_ORDER = "has_made_a_new_order"

        fun createIntentWithUuid(context: Context, orderUuid: String, hasMadeANewOrder: Boolean) =
            Intent(context, OrderDetailsActivity::class.java).apply {
                putExtra(EXTRA_ORDER_UUID, orderUuid)
                putExtra(EXTRA_HAS_MADE_A_NEW_ORDER, hasMadeANewOrder)
            }

        /**
         * An orderId of -1 is read back as missing in onCreate, so such an Intent makes the
         * activity log an error and finish.
         */
        fun createIntentWithId(context: Context, orderId: Long, hasMadeANewOrder: Boolean) =
            Intent(context, OrderDetailsActivity::class.java).apply {
                putExtra(EXTRA_ORDER_ID, orderId)
                putExtra(EXTRA_HAS_MADE_A_NEW_ORDER, hasMadeANewOrder)
            }
    }
}
