/*
 * Shows the full order history as a Compose screen and links its navigation callbacks to other
 * activities. onCreate draws edge to edge and sets OrdersScreenRoot as the content inside
 * SliceAppTheme, with a top bar whose back icon finishes the activity. The Hilt-injected launchers
 * are wrapped in lambdas that open the cart or order details, by numeric id or by uuid. The
 * empty-state button opens the shop home screen.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.launchers.CartLauncher
import com.torrovik.feature.launchers.OrderDetailsLauncher
import com.torrovik.feature.orders.presentation.ui.OrdersScreenRoot
import com.torrovik.feature.orders.presentation.ui.OrdersScreenType
import com.torrovik.feature.orders.presentation.ui.TopBarConfig
import com.torrovik.storefront.R
import com.torrovik.storefront.ui.home.ShopHomeActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrdersHistoryActivity : Hilt_OrdersHistoryActivity() {

    /**
     * lateinit launchers are filled by Hilt during super.onCreate, before setContent runs, so the
     * click lambdas below can use them.
     */
    @Inject
    lateinit var cartLauncher: CartLauncher

    @Inject
    lateinit var orderDetailsLauncher: OrderDetailsLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content draws behind the system bars; the systemBarsPadding in the modifier below adds
        // the space back.
        enableEdgeToEdge()

        setContent {
            SliceAppTheme {
                OrdersHistoryContent()
            }
        }
    }

    @Composable
    private fun OrdersHistoryContent() {
        // May be null, so the back action below uses a safe call.
        val activity = LocalActivity.current
        val modifier = Modifier
            .background(SliceTheme.colors.surfaceWhite)
            .systemBarsPadding()
        val onEmptyScreenButtonClick = ::onEmptyScreenButtonClick
        val screenType = OrdersScreenType.AllOrdersHistory
        // The back icon uses the title string as its content description.
        val topBarConfig = TopBarConfig(
            title = stringResource(R.string.account_order_history),
            actionLeft = ActionIcon(
                drawableRes = R.drawable.acl_ic_back_24_transition,
                contentDescription = stringResource(R.string.account_order_history),
                onClick = { activity?.finish() }
            )
        )
        // Here this is the activity, passed to the launcher as its Context.
        val onCartClick = { cartLauncher.launch(this) }
        // Order details can open from a numeric id or from a uuid string; OrdersScreenRoot decides
        // which callback to call.
        val onOrderClick: (Long) -> Unit = { orderId ->
            orderDetailsLauncher.launchWithId(this, orderId)
        }
        val onOrderUuidClick: (String) -> Unit = { orderUuid ->
            orderDetailsLauncher.launchWithUuid(this, orderUuid)
        }

        OrdersScreenRoot(
            topBarConfig = topBarConfig,
            onEmptyScreenButtonClick = onEmptyScreenButtonClick,
            onOpenCart = onCartClick,
            onOpenOrderDetailsById = onOrderClick,
            onOpenOrderDetailsByUuid = onOrderUuidClick,
            screenLocation = screenType,
            modifier = modifier
        )
    }

    /**
     * Starts home without finishing this activity, so pressing back on home returns to the
     * history.
     */
    private fun onEmptyScreenButtonClick() {
        startActivity(ShopHomeActivity.createIntent(this))
    }

    companion object {
        /**
         * Plain explicit intent with no extras; the screen needs no input.
         */
        fun defaultIntent(context: Context) = Intent(context, OrdersHistoryActivity::class.java)
    }
}
