/*
 * Turns a list of order holders into the rows of an orders screen, one item type for each kind of
 * order. createRecyclerItems maps active, scheduled and past holders separately, builds an
 * optional rewards card, and then mergeRecyclerItems lays them out in a fixed section order. The
 * rewards card depends on the loyalty status read from LoyaltyService at merge time. The OneETA
 * feature flag is read while items are built and changes how active and scheduled rows display.
 */
package com.torrovik.storefront.factories.order

import android.content.Context
import com.torrovik.core.data.models.loyalty.LoyaltyStatus
import com.torrovik.core.services.loyalty.LoyaltyService
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.order.ViewOrderDetails
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.factories.loyalty.SliceRewardsFactory
import com.torrovik.storefront.models.order.ActiveOrderItem
import com.torrovik.storefront.models.order.OptInBanner
import com.torrovik.storefront.models.order.OrderRecyclerItemClickListener
import com.torrovik.storefront.models.order.OrderTitleItem
import com.torrovik.storefront.models.order.OrdersHolder
import com.torrovik.storefront.models.order.PastOrderItem
import com.torrovik.storefront.models.order.ScheduledOrderItem
import com.torrovik.storefront.models.order.SliceRewardsItem
import com.torrovik.storefront.view.general.adapter.RecyclerItem
import com.torrovik.storefront.widget.CTAProgressButton

class OrderItemsFactory(
    private val loyaltyService: LoyaltyService,
    private val sliceRewardsFactory: SliceRewardsFactory,
    private val featureFlagManager: FeatureFlagManager,
) {
    /**
     * A getter with no backing field, so the flag is queried again on every access rather than
     * cached when the factory is created.
     */
    private val showOneETA
        get() = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.OneETA)

    fun createRecyclerItems(
        orderHolders: List<OrdersHolder>,
        app: StorefrontApplication,
        clickListener: OrderRecyclerItemClickListener,
        isLogIn: Boolean,
        banner: OptInBanner?,
        viewOrderDetails: ViewOrderDetails? = null,
        rewardsCount: Int? = null
    ): List<RecyclerItem<*>> {
        // An empty holder list gives no rows at all, so no banner and no rewards card are shown
        // even when details or a count are passed.
        return if (orderHolders.isEmpty()) {
            listOf()
        } else {
            // Each mapper filters the same full list by holder subtype, so every group keeps the
            // relative order the holders had in the input.
            val activeItems = mapActiveOrdersToRecyclerItems(
                orderHolders = orderHolders,
                application = app,
                onActiveOrderClick = clickListener::onActiveOrderClick,
                onActiveOrderInfoClick = clickListener::onActiveOrderInfoClick
            )
            val scheduledOrderItems = mapScheduleOrdersToRecyclerItems(
                orderHolders = orderHolders,
                application = app,
                onScheduledOrderClick = clickListener::onScheduleOrderClick,
                onActiveOrderInfoClick = clickListener::onActiveOrderInfoClick
            )
            val pastOrderItems = mapPastOrdersToRecyclerItems(
                orderHolders = orderHolders,
                application = app,
                onPastOrderClick = clickListener::onPastOrderClick,
                onReorderClick = clickListener::onReorderClick
            )
            val applicationContext = app.applicationContext
            // The click lambda captures viewOrderDetails and rewardsCount, so the card's button
            // reports the same values that were used to build it.
            val sliceRewardsItem = getRewardsCardAsRecyclerItem(
                applicationContext, isLogIn, {
                    clickListener.onSliceRewardsCardBtnClick(
                        viewOrderDetails,
                        rewardsCount
                    )
                }, viewOrderDetails, rewardsCount
            ) 
            mergeRecyclerItems(
                activeItems = activeItems,
                scheduledItems = scheduledOrderItems,
                pastItems = pastOrderItems,
                banner = banner,
                orderDetails = sliceRewardsItem
            )
        }
    }

    /**
     * Details take precedence over a bare count. If both are given, the count argument is ignored,
     * and rewardsCount is read only from the Registered details. If neither is given, there is no
     * card.
     */
    private fun getRewardsCardAsRecyclerItem(
        context: Context,
        isLogIn: Boolean,
        onRewardsClick: () -> Unit,
        viewOrderDetails: ViewOrderDetails?,
        rewardsCount: Int?
    ): SliceRewardsItem? = when {
        viewOrderDetails != null -> mapRewardsInfoToRecyclerItem(
            context = context,
            details = viewOrderDetails,
            isLogIn = isLogIn,
            onRewardsClick = onRewardsClick
        )
        rewardsCount != null -> mapRewardsInfoToRecyclerItem(
            context = context,
            rewardCount = rewardsCount,
            isLogIn = isLogIn,
            onRewardsClick = onRewardsClick
        )
        else -> null
    }

    /**
     * Row order is: active orders, banner, scheduled title and rows, rewards card, past title and
     * rows. For example, 2 active orders, a banner, no scheduled orders, a card and 3 past orders
     * give A1, A2, banner, card, past title, P1, P2, P3.
     */
    private fun mergeRecyclerItems(
        activeItems: List<ActiveOrderItem>,
        scheduledItems: List<ScheduledOrderItem>,
        pastItems: List<PastOrderItem>,
        banner: OptInBanner?,
        orderDetails: SliceRewardsItem? = null
    ) = mutableListOf<RecyclerItem<*>>().apply {
        addAll(activeItems)

        // The banner is placed right after the active orders and is dropped when there are none,
        // even if one was supplied.
        if (banner != null && activeItems.isNotEmpty()) {
            add(banner)
        }

        // Section titles are added only with a non-empty group, so no title ever stands alone.
        if (scheduledItems.isNotEmpty()) {
            add(OrderTitleItem(R.string.order_scheduled_divider_title))
            addAll(scheduledItems)
        }

        // remove SliceRewardsCardItem on OptedOut or NotEligible status
        val loyaltyStatus = loyaltyService.loyaltyStatus
        // Status is read at each merge, so a status change shows up on the next rebuild. Any
        // status other than OptedOut or NotEligible keeps the card.
        if (loyaltyStatus !is LoyaltyStatus.OptedOut && loyaltyStatus !is LoyaltyStatus.NotEligible && orderDetails != null) {
            add(orderDetails)
        }

        if (pastItems.isNotEmpty()) {
            add(OrderTitleItem(R.string.order_past_divider_title))
            addAll(pastItems)
        }
    }

    private fun mapActiveOrdersToRecyclerItems(
        orderHolders: List<OrdersHolder>,
        application: StorefrontApplication,
        onActiveOrderClick: (Order, TrackingOrder?) -> Unit,
        onActiveOrderInfoClick: () -> Unit
    ) = orderHolders
        .filterIsInstance<OrdersHolder.ActiveOrder>()
        .mapNotNull {
            // A holder whose order is absent produces no row, so the number of active rows can be
            // lower than the number of active holders.
            it.order.orNull()?.let { order ->
                ActiveOrderItem(
                    application = application,
                    order = order,
                    trackingOrder = it.tracking.orNull(),
                    showOneETA = showOneETA,
                    click = onActiveOrderClick,
                    clickInfo = onActiveOrderInfoClick
                )
            }
        }

    private fun mapScheduleOrdersToRecyclerItems(
        orderHolders: List<OrdersHolder>,
        application: StorefrontApplication,
        onScheduledOrderClick: (Order, TrackingOrder?) -> Unit,
        onActiveOrderInfoClick: () -> Unit
    ) = orderHolders
        .filterIsInstance<OrdersHolder.ScheduledOrder>()
        .mapNotNull {
            // Same shape as the active mapping. The divider is hidden exactly when the OneETA flag
            // is on.
            it.order.orNull()?.let { order ->
                ScheduledOrderItem(
                    app = application,
                    sOrder = order,
                    order = it.tracking.orNull(),
                    sClick = onScheduledOrderClick,
                    sClickInfo = onActiveOrderInfoClick,
                    hideBottomLineDivider = showOneETA
                )
            }
        }

    private fun mapPastOrdersToRecyclerItems(
        orderHolders: List<OrdersHolder>,
        application: StorefrontApplication,
        onPastOrderClick: (Order) -> Unit,
        onReorderClick: (Order, CTAProgressButton) -> Unit
    ) = orderHolders
        .filterIsInstance<OrdersHolder.PastOrder>()
        .map { PastOrderItem(application, it.order, onPastOrderClick) { order, button -> onReorderClick(order, button!!) } }

    /**
     * This is an expression over the two detail kinds. Guests get a sign-up card, while registered
     * users get the same card as the count-only path, using the count stored in their details.
     */
    private fun mapRewardsInfoToRecyclerItem(
        context: Context,
        details: ViewOrderDetails,
        isLogIn: Boolean,
        onRewardsClick: () -> Unit
    ) = when (details) {
        is ViewOrderDetails.Guest -> {
            createDeepLinkRewardsItemGuest(context, details, onRewardsClick)
        }
        is ViewOrderDetails.Registered -> {
            createDeepLinkRewardsItemRegistered(
                context,
                details.rewardCount,
                isLogIn,
                onRewardsClick
            )
        }
    }

    /**
     * An overload used when only a count is known. It skips the details branching and always
     * builds the registered style.
     */
    private fun mapRewardsInfoToRecyclerItem(
        context: Context,
        rewardCount: Int,
        isLogIn: Boolean,
        onRewardsClick: () -> Unit
    ) = createDeepLinkRewardsItemRegistered(context, rewardCount, isLogIn, onRewardsClick)

    /**
     * A guest card always shows exactly 1 point, and the guest's first name is used in the
     * message.
     */
    private fun createDeepLinkRewardsItemGuest(
        context: Context,
        guest: ViewOrderDetails.Guest,
        onRewardsClick: () -> Unit
    ) = sliceRewardsFactory.createSliceRewardsItem(
        context = context,
        rewardsMessage = context.getString(R.string.user_earned_first_pizza_point, guest.firstName),
        currentPoints = 1,
        actionButtonText = context.getString(R.string.sign_up_to_collect),
        onActionButtonClick = onRewardsClick
    )

    /**
     * The shown point total is the supplied count as is. Only the button label depends on login
     * state.
     */
    private fun createDeepLinkRewardsItemRegistered(
        context: Context,
        rewardCount: Int,
        isLogIn: Boolean,
        onRewardsClick: () -> Unit
    ) = sliceRewardsFactory.createSliceRewardsItem(
        context = context,
        rewardsMessage = context.getString(R.string.user_earned_pizza_point),
        currentPoints = rewardCount,
        actionButtonText = if (isLogIn) {
            // Logged-in users are prompted to start an order, and the others are asked to log in
            // to collect.
            context.getString(R.string.button_start_your_order)
        } else {
            context.getString(R.string.log_in_to_collect)
        },
        onActionButtonClick = onRewardsClick
    )
}
