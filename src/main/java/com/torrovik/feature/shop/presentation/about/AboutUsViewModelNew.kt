/*
 * Drives the shop's About Us screen. loadShop collects the shop data flow and turns each outcome
 * into one screen state exposed through a StateFlow. onAction turns user actions into one-off side
 * effects sent through a channel, except Reload, which calls loadShop again. On success, the
 * shop's open status is worked out once from the shop data and the current address, then reused
 * for both the details card and the status banner.
 */
package com.torrovik.feature.shop.presentation.about

import android.content.res.Resources

import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.domain.models.toLocation
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.models.ShopStatusData
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.shop.domain.usecase.RetrieveShopDataInteractor
import com.torrovik.feature.shop.presentation.R
import com.torrovik.feature.shop.presentation.about.components.StoryCardUIModel
import com.torrovik.feature.shop.presentation.mappers.ShopDetailsMapper
import com.torrovik.feature.shop.presentation.mappers.ShopFeesMapper
import com.torrovik.feature.shop.presentation.mappers.ShopHoursMapper
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class AboutUsViewModelNew(
    private val resources: Resources,
    private val retrieveShop: RetrieveShopDataInteractor,
    private val checkShopStatusUseCase: CheckShopStatusUseCase,
    private val shouldShowServiceFeesUseCase: ShouldShowServiceFeesUseCase,
    private val shopDetailsMapper: ShopDetailsMapper,
    private val addressRepository: AddressRepository,
    private val shopHoursMapper: ShopHoursMapper,
    private val feesMapper: ShopFeesMapper,
    private val dispatcherProvider: DispatchersProvider
) : SliceViewModel() {

    /**
     * Channel() has rendezvous capacity, so trySend succeeds only while a collector is waiting to
     * receive. If none is waiting, the effect is not delivered and the failed result is not
     * checked.
     */
    private val _events: Channel<AboutUs.ActivitySideEffect> = Channel()

    /**
     * receiveAsFlow hands each effect to a single collector rather than broadcasting it, so each
     * side effect is consumed once.
     */
    val events: Flow<AboutUs.ActivitySideEffect> = _events.receiveAsFlow()

    /**
     * The initial value is Loading, so the screen shows progress before the first outcome arrives.
     */
    private val _state = MutableStateFlow<AboutUs.State>(AboutUs.State.Loading)
    val state: StateFlow<AboutUs.State> = _state.asStateFlow()

    fun loadShop(shopId: Int) {
        retrieveShop.retrieveFullShopData(shopId)
            .safeFlow(dispatcherProvider.io) {
                // Each outcome replaces the whole state. Failed and Loading carry no data, and
                // only Success builds the full screen model.
                when (it) {
                    is Outcome.Failed -> _state.value = AboutUs.State.Error
                    is Outcome.Loading -> _state.value = AboutUs.State.Loading
                    is Outcome.Success -> {
                        // A null current address is passed on as a null location rather than
                        // skipping the status check.
                        val shopStatus = checkShopStatusUseCase(
                            shopStatusData = ShopStatusData.fromFullShopData(it.value),
                            address = addressRepository.getCurrentAddress()?.toLocation()
                        )
                        _state.value = AboutUs.State.Success(
                            address = it.value.address.location,
                            storyCardModel = it.value.toStoryCard(),
                            shopDetailsData = shopDetailsMapper.prepareShopDetailsCardData(
                                shopData = it.value,
                                shopStatus = shopStatus,
                                resources = resources,
                            ),
                            hoursCardData = shopHoursMapper.prepareHoursCard(shopData = it.value),
                            serviceFees = if (shouldShowServiceFeesUseCase(it.value.shop.state)) {
                                feesMapper(
                                    shop = it.value.shop,
                                    deliveryAddress = it.value.deliveryAddress,
                                )
                            } else {
                                null
                            },
                            statusBannerType = shopStatus.bannerType,
                        )
                    }
                }
            }
    }

    /**
     * Every branch except Reload only emits an effect, copying the action's fields unchanged into
     * the matching side effect.
     */
    fun onAction(action: AboutUs.Action) {
        when (action) {
            AboutUs.Action.Close -> _events.trySend(
                AboutUs.ActivitySideEffect.CloseScreen
            )

            AboutUs.Action.SupportClick -> _events.trySend(
                AboutUs.ActivitySideEffect.OpenSupport
            )

            is AboutUs.Action.CallPhoneNumber -> _events.trySend(
                AboutUs.ActivitySideEffect.CallPhoneNumber(
                    phoneNumber = action.phoneNumber
                )
            )

            is AboutUs.Action.ShareShop -> _events.trySend(
                AboutUs.ActivitySideEffect.ShareShop(
                    shopName = action.shopName,
                    shopUrl = action.shopUrl
                )
            )

            is AboutUs.Action.MapClick -> _events.trySend(
                AboutUs.ActivitySideEffect.OpenMap(
                    latitude = action.location.latitude,
                    longitude = action.location.longitude,
                    shopName = action.shopName
                )
            )

            is AboutUs.Action.Reload -> loadShop(action.shopId)

            is AboutUs.Action.NYHealthScoreClick -> _events.trySend(
                AboutUs.ActivitySideEffect.OpenInAppBrowser(
                    url = action.url
                )
            )
        }
    }

    /**
     * Returns null when the shop has no story, so no story card is built. Otherwise the order-type
     * text depends on the two flags: pickup and delivery both true gives accepts_both, pickup
     * alone gives accepts_pickup, delivery alone gives accepts_delivery, and neither gives null.
     */
    private fun FullShopData.toStoryCard(): StoryCardUIModel? {
        return details.story?.let {
            StoryCardUIModel(
                shopName = shop.name,
                photo = it.photoUrl,
                story = it.story,
                orderTypes = if (pickupDetails.doesPickup && deliveryDetails.doesDelivery) {
                    R.string.format_story_accepts_both
                } else if (pickupDetails.doesPickup) {
                    R.string.format_story_accepts_pickup
                } else if (deliveryDetails.doesDelivery) {
                    R.string.format_story_accepts_delivery
                } else {
                    null
                }
            )
        }
    }
}
