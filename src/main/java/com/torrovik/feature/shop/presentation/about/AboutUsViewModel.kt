/*
 * Drives the shop's about screen. loadShop fetches full shop data and turns each Outcome into a
 * Loading, Error or Success state, and onAction turns user actions into one-off side effects. On
 * Success it computes a status against the user's current address, then runs the details, hours
 * and fees mappers to build the cards. State lives in a StateFlow that starts at Loading, and side
 * effects go through a channel exposed as a flow; the UI collects both and sends actions back.
 */
package com.torrovik.feature.shop.presentation.about

import android.content.res.Resources
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.domain.models.toLocation
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.models.ShopStatusData
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.shop.domain.usecase.RetrieveShopDataInteractor
import com.torrovik.feature.shop.presentation.R
import com.torrovik.feature.shop.presentation.about.components.StoryCardUIModel
import com.torrovik.feature.shop.presentation.analytics.ViewedShopDetailsScreenEvent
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

class AboutUsViewModel(
    private val resources: Resources,
    private val retrieveShop: RetrieveShopDataInteractor,
    private val checkShopStatusUseCase: CheckShopStatusUseCase,
    private val shouldShowServiceFeesUseCase: ShouldShowServiceFeesUseCase,
    private val shopDetailsMapper: ShopDetailsMapper,
    private val addressRepository: AddressRepository,
    private val shopHoursMapper: ShopHoursMapper,
    private val feesMapper: ShopFeesMapper,
    private val analytics: Analytics,
    private val dispatcherProvider: DispatchersProvider,
) : SliceViewModel() {

    /**
     * Each side effect sent here is received by only one collector of events. trySend in onAction
     * never suspends, and its result is not checked.
     */
    private val _events = Channel<AboutUs.ActivitySideEffect>()
    val events: Flow<AboutUs.ActivitySideEffect> = _events.receiveAsFlow()

    /**
     * Starts at Loading so the screen shows progress before loadShop has produced any outcome.
     */
    private val _state = MutableStateFlow<AboutUs.State>(AboutUs.State.Loading)
    val state: StateFlow<AboutUs.State> = _state.asStateFlow()

    /**
     * Each Outcome handed to the safeFlow lambda replaces the whole state. Failed and Loading
     * carry no data, so loading again means calling this again, which Reload does.
     */
    fun loadShop(shopId: Int) {
        retrieveShop
            .retrieveFullShopData(shopId)
            .safeFlow(dispatcherProvider.io) { fullShopDataResult ->
                when (fullShopDataResult) {
                    is Outcome.Failed -> _state.value = AboutUs.State.Error

                    is Outcome.Loading -> _state.value = AboutUs.State.Loading

                    is Outcome.Success -> {
                        // The current address may be null; the status check then gets a null
                        // location.
                        val deliveryAddress = addressRepository.getCurrentAddress()
                        val shopStatus = checkShopStatusUseCase(
                            ShopStatusData.fromFullShopData(fullShopDataResult.value),
                            deliveryAddress?.toLocation(),
                        )

                        val shopCard = shopDetailsMapper.prepareShopDetailsCardData(
                            fullShopDataResult.value,
                            shopStatus,
                            resources,
                        )
                        val hoursCard = shopHoursMapper.prepareHoursCard(fullShopDataResult.value)
                        // The fees card is built only when the shop's state passes the service-fee
                        // check; otherwise Success holds a null fees card.
                        val feesCard = if (shouldShowServiceFeesUseCase(fullShopDataResult.value.shop.state)) {
                            feesMapper(fullShopDataResult.value.shop, fullShopDataResult.value.deliveryAddress)
                        } else {
                            null
                        }

                        // Arguments are positional: map location, optional story card, details
                        // card, hours card, optional fees card, then the status banner type.
                        _state.value = AboutUs.State.Success(
                            fullShopDataResult.value.address.location,
                            fullShopDataResult.value.toStoryCard(),
                            shopCard,
                            hoursCard,
                            feesCard,
                            shopStatus.bannerType,
                        )
                        // Logged only on Success, after the state is set. hasCustomStory is true
                        // only when a story exists and its isDefault is false, so a missing story
                        // counts as false.
                        analytics.logEvent(
                            ViewedShopDetailsScreenEvent(
                                shopId = shopId,
                                hasCustomStory = fullShopDataResult.value.details.story?.isDefault == false,
                            ),
                        )
                    }
                }
            }
    }

    /**
     * Reload re-runs loadShop. Every other action maps one to one onto a side effect, and MapClick
     * splits its location into latitude and longitude.
     */
    fun onAction(action: AboutUs.Action) {
        when (action) {
            is AboutUs.Action.Reload -> loadShop(action.shopId)
            is AboutUs.Action.CallPhoneNumber ->
                _events.trySend(AboutUs.ActivitySideEffect.CallPhoneNumber(action.phoneNumber))
            is AboutUs.Action.ShareShop ->
                _events.trySend(AboutUs.ActivitySideEffect.ShareShop(action.shopName, action.shopUrl))
            AboutUs.Action.Close -> _events.trySend(AboutUs.ActivitySideEffect.CloseScreen)
            is AboutUs.Action.MapClick -> _events.trySend(
                AboutUs.ActivitySideEffect.OpenMap(
                    action.location.latitude,
                    action.location.longitude,
                    action.shopName,
                ),
            )
            is AboutUs.Action.NYHealthScoreClick ->
                _events.trySend(AboutUs.ActivitySideEffect.OpenInAppBrowser(action.url))
            AboutUs.Action.SupportClick ->
                _events.trySend(AboutUs.ActivitySideEffect.OpenSupport)
        }
    }

    /**
     * Returns null when the shop has no story. The accepts label depends on the shop's services:
     * pickup and delivery gives the both string, pickup alone gives pickup, delivery alone gives
     * delivery, and neither gives null.
     */
    private fun FullShopData.toStoryCard(): StoryCardUIModel? {
        val story = details.story ?: return null
        return StoryCardUIModel(
            shopName = shop.name,
            imageUrl = story.photoUrl,
            description = story.story,
            accepts = when {
                pickupDetails.doesPickup && deliveryDetails.doesDelivery -> {
                    R.string.format_story_accepts_both
                }
                pickupDetails.doesPickup -> {
                    R.string.format_story_accepts_pickup
                }
                deliveryDetails.doesDelivery -> {
                    R.string.format_story_accepts_delivery
                }
                else -> null
            },
        )
    }
}
