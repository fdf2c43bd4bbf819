/*
 * Backs a screen that lists shops passed in through Args. setupData stores the args, logs one
 * screen-viewed event built from the feed module's preloaded-shop counts, and then publishes the
 * shops on shopsToDisplay with each thumbnail set to a fixed ratio. The click and view callbacks
 * read the stored args to log shop card events, so setupData has to run first or those events are
 * skipped. A click also sets the cart address from the current address when there is one.
 */
package com.torrovik.feature.mssfeed.presentation.ui.seeallshops

import com.torrovik.analytics.core.Analytics
import com.torrovik.components.library.patterns.cards.ShopThumbnailSize
import com.torrovik.core.managers.analytic.event.ShopCardEvent
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.mssfeed.analytics.OnViewedViewAllScreenEvent
import com.torrovik.feature.mssfeed.analytics.utils.shopEventLocation
import com.torrovik.feature.mssfeed.presentation.ui.seeallshops.SeeAllShopsActivity.Companion.Args
import com.torrovik.feature.onboarding.domain.usecase.SetCartAddressUseCase
import com.torrovik.feature.shop.presentation.ShopCardUiModel
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class SeeAllShopsViewModel(
    private val dispatchersProvider: DispatchersProvider,
    private val analytics: Analytics,
    private val addressRepository: AddressRepository,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val setCartAddressUseCase: SetCartAddressUseCase,
) : SliceViewModel() {

    /**
     * Null until setupData runs; trackShopCardEvent logs nothing while it is null.
     */
    private var args: Args? = null

    /**
     * Starts empty, so observers see an empty list until the emit launched in setupData completes.
     */
    private val _shopsToDisplay: MutableStateFlow<List<ShopCardUiModel>> = MutableStateFlow(emptyList())

    val shopsToDisplay: StateFlow<List<ShopCardUiModel>> = _shopsToDisplay.asStateFlow()

    fun setupData(args: Args) {
        this.args = args

        analytics.logEvent(
            OnViewedViewAllScreenEvent(
                moduleTitle = args.feedModuleInfo.moduleTitle,
                location = args.location,
                numPreloadedShops = args.feedModuleInfo.numberOfPreloadedShops,
                preloadedShopIds = args.feedModuleInfo.preloadedShopIds.orEmpty(),
                numPreloadedOpenedShops = args.feedModuleInfo.numberOfPreloadedOpenedShops,
                numPreloadedPausedShops = args.feedModuleInfo.numberOfPreloadedPausedShops,
                numPreloadedOpenedPickupShops = args.feedModuleInfo.numberOfPreloadedOpenedPickupShops,
                numPreloadedOpenedDeliveryShops = args.feedModuleInfo.numberOfPreloadedOpenedDeliveryShops,
                numPreloadedClosedShops = args.feedModuleInfo.numberOfPreloadedClosedShops,
            ),
        )

        // The mapping runs on the io dispatcher, and the emit replaces the whole list, so a second
        // setupData call overwrites the earlier shops and logs the screen event again.
        safeViewModelScope.launch(dispatchersProvider.io) {
            _shopsToDisplay.emit(
                args.shopItems.map(::increaseShopCardImage),
            )
        }
    }

    fun onItemShopClick(shop: ShopCardUiModel, position: Int) {
        // With no current address the cart address is left as it was, but the click is still
        // tracked.
        addressRepository.getCurrentAddress()?.let { setCartAddressUseCase(it) }

        trackShopCardEvent(ShopCardEvent.Name.Clicked, shop, position)
    }

    fun onItemDisplayed(feedShop: ShopCardUiModel, position: Int) =
        trackShopCardEvent(ShopCardEvent.Name.Viewed, feedShop, position)

    /**
     * Logs only when both args and its location's shopEventLocation are non-null; the shop's event
     * info is copied with that location in place of its own.
     */
    private fun trackShopCardEvent(eventName: ShopCardEvent.Name, shop: ShopCardUiModel, position: Int) {
        args?.location?.shopEventLocation?.let { shopEventLocation ->
            analytics.logEvent(
                ShopCardEvent(
                    eventName,
                    shop.eventInfo.copy(location = shopEventLocation),
                    shippingTypeRepository.getShippingType(),
                    position,
                ),
            )
        }
    }

    /**
     * Only the thumbnail size changes; every card gets ShopThumbnailSize.Ratio(1.5f), and all
     * other fields keep their values.
     */
    private fun increaseShopCardImage(shopCard: ShopCardUiModel): ShopCardUiModel = shopCard.copy(
        model = shopCard.model.copy(
            size = ShopThumbnailSize.Ratio(SHOP_IMAGE_RATIO),
        ),
    )

    companion object {
        // The single ratio that increaseShopCardImage applies to every card in the list.
        const val SHOP_IMAGE_RATIO = 1.5f
    }
}
