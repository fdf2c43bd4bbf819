/*
 * Turns user activity on the home feed, such as viewing modules, tapping shop cards, products and
 * reorder cards, and hitting exceptions, into analytics reporting. Each public method either
 * builds an event object and sends it to Analytics.logEvent or hands a parameter object to one of
 * the injected tracking use cases. Most events are tagged with ApplicationLocation.HomeMainScreen.
 * The class keeps no mutable state of its own. The shipping type and the cart subtotal are read
 * from their repositories at the moment a method is called, so callers may invoke the methods in
 * any order.
 */
package com.torrovik.feature.mssfeed.presentation.delegates

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.managers.analytic.event.ShopCardEvent
import com.torrovik.core.managers.analytic.event.ShopCardEventInfo
import com.torrovik.core.managers.analytic.event.ViewedMySliceModuleEvent
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEvent
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEventNames
import com.torrovik.core.usecases.TrackClickedViewAllEventUseCase
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase
import com.torrovik.core.usecases.TrackFeedLoadingExceptionUseCase
import com.torrovik.core.usecases.TrackProductClickedEventUseCase
import com.torrovik.feature.mssfeed.domain.models.FeedResponse
import com.torrovik.feature.mssfeed.domain.usecase.TrackOnViewedMSSWithLoyaltySummaryUseCase
import com.torrovik.feature.mssfeed.presentation.analytics.ViewedShopCollectionModuleEvent
import com.torrovik.feature.mssfeed.presentation.models.FeedModuleInfo
import com.torrovik.feature.reordering.domain.analytics.ClickedAddAllToCartEvent
import com.torrovik.feature.reordering.domain.analytics.ClickedCheckoutEvent
import com.torrovik.feature.reordering.domain.analytics.TappedAddAlternativeEvent
import com.torrovik.feature.reordering.domain.analytics.ViewedReorderCardEvent
import com.torrovik.feature.reordering.domain.analytics.ViewedReorderModuleEvent
import com.torrovik.feature.reordering.domain.analytics.util.AnalyticsProductItem
import com.torrovik.feature.reordering.domain.model.RecentOrder
import com.torrovik.feature.reordering.domain.model.ReorderOrderData
import com.torrovik.feature.reordering.presentation.models.ViewMenuClickLocation
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderListItemState
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import java.math.BigDecimal

/**
 * Presentation-layer helper whose collaborators are all constructor-injected; it only forwards
 * data and never returns results to the caller beyond what the use cases return.
 */
class MSSFeedAnalyticsDelegate(
    private val analytics: Analytics,
    private val trackOnViewedMSSWithLoyaltySummaryUseCase: TrackOnViewedMSSWithLoyaltySummaryUseCase,
    private val trackFeedLoadingExceptionUseCase: TrackFeedLoadingExceptionUseCase,
    private val trackProductClickedEventUseCase: TrackProductClickedEventUseCase,
    private val trackClickedViewAllEventUseCase: TrackClickedViewAllEventUseCase,
    private val cartRepository: CartRepository,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val trackClickedViewMenuEventUseCase: TrackClickedViewMenuEventUseCase,
) {

    fun onFeedViewed(feedResponse: FeedResponse) {
        // The third argument is passed positionally as the literal 2, while the response and
        // location are named.
        trackOnViewedMSSWithLoyaltySummaryUseCase(
            response = feedResponse,
            location = ApplicationLocation.HomeMainScreen,
            2
        )
    }

    /**
     * The element defaults to null, so callers that cannot attribute the failure to a specific UI
     * element can omit it.
     */
    fun unexpectedExceptionReceived(
        exception: Throwable,
        isViewedByUser: Boolean,
        element: ApplicationElement? = null
    ) {
        trackFeedLoadingExceptionUseCase(
            throwable = exception,
            location = ApplicationLocation.HomeMainScreen,
            element = element,
            isViewedByUser = isViewedByUser
        )
    }

    fun shopCardInteracted(name: ShopCardEvent.Name, eventInfo: ShopCardEventInfo, positionInModule: Int) {
        // The shipping type is fetched at call time rather than passed in, so the event reflects
        // whatever shipping mode the repository holds when the card is interacted with.
        val event = ShopCardEvent(name, eventInfo, shippingTypeRepository.getShippingType(), positionInModule)
        analytics.logEvent(event)
    }

    fun mySliceModuleViewed(feedModuleInfo: FeedModuleInfo) {
        // Inside with, the unqualified names resolve to feedModuleInfo properties; a null
        // moduleType becomes an empty string through orEmpty rather than failing.
        val viewedMySliceModuleEvent = with(feedModuleInfo) {
            ViewedMySliceModuleEvent(
                moduleType?.value.orEmpty(),
                moduleKey,
                moduleTitle,
                feedKey = feedKey,
                numberOfItems,
                numberOfShopsShown,
                numberOfOpenedShopsShown,
                shopsShown,
                null,
                positionInFeed = positionInFeed,
                location = "home_tab",
                2
            )
        }
        analytics.logEvent(viewedMySliceModuleEvent)
    }

    fun viewedShopCollectionModule(feedModuleInfo: FeedModuleInfo, shippingType: ShippingType) {
        analytics.logEvent(
            ViewedShopCollectionModuleEvent(
                location = ApplicationLocation.HomeMainScreen,
                feedModuleInfo = feedModuleInfo,
                shippingType = shippingType
            )
        )
    }

    fun mySliceViewAllClicked(feedModuleInfo: FeedModuleInfo) {
        // The field mapping lives in the toTrackClickedViewAllEventParams extension at the bottom
        // of the file, which is shared with any caller that passes a different location.
        trackClickedViewAllEventUseCase(
            feedModuleInfo.toTrackClickedViewAllEventParams(ApplicationLocation.HomeMainScreen)
        )
    }

    /**
     * Adds one to both positions before reporting, so a click on the first order in the first
     * module (0, 0) is sent as (1, 1).
     */
    fun clickedViewMenu(data: ClickedViewMenuInfo) = with(data) {
        trackClickedViewMenuEventUseCase(
            TrackClickedViewMenuEventUseCase.TrackClickedViewMenuEventParams(
                shopId,
                ApplicationLocation.HomeMainScreen,
                orderId,
                orderPosition = orderPosition + 1,
                modulePosition = modulePosition + 1,
                moduleTitle = moduleTitle,
                element = when (clickLocation) {
                    ViewMenuClickLocation.Button -> ApplicationElement.ReorderModuleButton
                    ViewMenuClickLocation.Image -> ApplicationElement.ReorderModuleImage
                    ViewMenuClickLocation.ShopName -> ApplicationElement.ReorderModuleTitle
                }
            )
        )
    }

    /**
     * Unlike clickedViewMenu, orderPosition and productPosition are forwarded unchanged, with no
     * one added.
     */
    fun tappedProduct(item: ReorderListItemState) = with(item) {
        trackProductClickedEventUseCase(
            TrackProductClickedEventUseCase.EventDataSet(
                shopId = shopId,
                productTypeId = productTypeId,
                productId = productId,
                price = price,
                false,
                productPosition = productPosition,
                orderId = orderId,
                orderPosition = orderPosition
            ),
            location = ApplicationLocation.HomeMainScreen,
            element = ApplicationElement.ReorderModule,
        )
    }

    fun viewedReorderCard(
        recentOrder: RecentOrder? = null,
        orderPositionInModule: Int,
        isEndCard: Boolean = false,
    ) {
        // Logs only for an end card or a real order. A non-end card with no order is dropped. An
        // end card without an order is logged with null shop and order ids, zero item count and
        // null items.
        if (!isEndCard && recentOrder == null) return

        analytics.logEvent(
            ViewedReorderCardEvent(
                shopId = recentOrder?.shopId,
                orderId = recentOrder?.id,
                orderPosition = orderPositionInModule,
                isEndCardViewed = isEndCard,
                location = ApplicationLocation.HomeMainScreen,
                numProductItems = recentOrder?.orderItems?.size ?: 0,
                items = recentOrder?.orderItems?.map { item ->
                    AnalyticsProductItem(
                        id = item.productsId,
                        newPrice = item.currentPrice,
                        oldPrice = item.productTypePrice ?: BigDecimal.ZERO,
                        quantity = item.productQuantity,
                        isAvailable = item.isValid
                    )
                }
            )
        )
    }

    /**
     * numOfOrders is always the size of the list passed in, so an empty list logs zero orders.
     */
    fun viewedReorderModule(reorderOrderData: List<ReorderOrderData>) {
        analytics.logEvent(
            ViewedReorderModuleEvent(
                location = ApplicationLocation.HomeMainScreen,
                orders = reorderOrderData,
                numOfOrders = reorderOrderData.size
            )
        )
    }

    fun tappedCheckout(products: List<ReorderListItemState>) {
        // The first product supplies the shop id and order position. An empty list makes first()
        // throw NoSuchElementException before anything is logged.
        analytics.logEvent(
            ClickedCheckoutEvent(
                shopId = products.first().shopId,
                items = products.map {
                    it.run {
                        // Here quantity is the item's own quantity; the discount price goes in as
                        // the new price and the regular price as the old one.
                        AnalyticsProductItem(
                            id = productId,
                            newPrice = discountPrice,
                            oldPrice = price,
                            quantity = this.quantity,
                            isAvailable = isAvailable
                        )
                    }
                },
                subtotal = cartRepository.cartCalculator.subtotal,
                location = ApplicationLocation.HomeMainScreen,
                orderPosition = products.first().orderPosition,
                element = ApplicationElement.ReorderModule,
            )
        )
    }

    fun tappedAddAllToCart(products: List<ReorderListItemState>) {
        // Shop id, order id and order position all come from the first product, so an empty list
        // throws NoSuchElementException, as in tappedCheckout.
        analytics.logEvent(
            ClickedAddAllToCartEvent(
                shopId = products.first().shopId,
                orderId = products.first().orderId,
                orderPosition = products.first().orderPosition,
                shownItems = products.map {
                    it.run {
                        AnalyticsProductItem(
                            id = productId,
                            newPrice = discountPrice,
                            oldPrice = price,
                            quantity = if (isAvailable) 1 else 0,
                            isAvailable = isAvailable
                        )
                    }
                },
                location = ApplicationLocation.HomeMainScreen,
                element = ApplicationElement.ReorderModule
            )
        )
    }

    fun clickedContactSupport() {
        analytics.logEvent(
            CommonPostOrderEvent(
                event = CommonPostOrderEventNames.ClickedContactSupport,
                location = ApplicationLocation.HomeMainScreen
            )
        )
    }

    fun clickedViewAlternatives(shopId: Int, categoryId: Int?) {
        // Unlike the other events here, no location or element is attached; only the shop and
        // optional category ids are sent.
        analytics.logEvent(TappedAddAlternativeEvent(shopId, categoryId))
    }

    /**
     * Input bundle for clickedViewMenu. The positions are stored as given and only adjusted when
     * the event is sent.
     */
    data class ClickedViewMenuInfo(
        val shopId: Int,
        val orderId: Long,
        val orderPosition: Int,
        val modulePosition: Int,
        val moduleTitle: String? = null,
        val clickLocation: ViewMenuClickLocation
    )
}

/**
 * Arguments are passed positionally, so their order must match the parameter order of
 * TrackClickedViewAllEventParams. A null preloadedShopIds list is sent as an empty list.
 */
fun FeedModuleInfo.toTrackClickedViewAllEventParams(
    location: ApplicationLocation
): TrackClickedViewAllEventUseCase.TrackClickedViewAllEventParams =
    TrackClickedViewAllEventUseCase.TrackClickedViewAllEventParams(
        location,
        feedKey,
        moduleType,
        moduleTitle,
        moduleKey,
        positionInFeed,
        numberOfPreloadedShops,
        preloadedShopIds.orEmpty(),
        numberOfTotalShops,
        numberOfPreloadedOpenedShops,
        numberOfPreloadedPausedShops,
        numberOfPreloadedOpenedPickupShops,
        numberOfPreloadedOpenedDeliveryShops,
        numberOfPreloadedClosedShops
    )
