/*
 * Holds the loyalty shops screen state. It starts in Loading with the city of the current address,
 * then after a fixed delay replaces that with a built-in list of two shop cards. State lives in a
 * private MutableStateFlow and is exposed read-only as a SharedFlow. Because a StateFlow backs
 * that SharedFlow, each new collector gets the current value at once. Construction starts the
 * load, which runs in viewModelScope.
 */
package com.torrovik.feature.loyaltyshops.presentation.screen

import androidx.lifecycle.viewModelScope
import com.torrovik.components.library.patterns.cards.ShopCardModel
import com.torrovik.components.library.patterns.cards.ShopThumbnailSize
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.loyaltyshops.presentation.state.ScreenState
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoyaltyShopsViewModel(
    private val addressRepository: AddressRepository,
) : SliceViewModel() {

    /**
     * This runs during construction and reads addressRepository once. The city is null when
     * getCurrentAddress returns null.
     */
    private val _screenState: MutableStateFlow<ScreenState> = MutableStateFlow(createLoadingState())
    val screenState: SharedFlow<ScreenState> = _screenState.asSharedFlow()

    /**
     * Property initializers run in order before this block, so _screenState already exists when
     * loadShops later updates it.
     */
    init {
        loadShops()
    }

    private fun createLoadingState(): ScreenState.Loading {
        return ScreenState.Loading(
            city = addressRepository.getCurrentAddress()?.city
        )
    }

    /**
     * The coroutine is tied to viewModelScope, so clearing the view model during the delay cancels
     * it and the state stays Loading.
     */
    private fun loadShops(): Job = viewModelScope.launch {
        // This delay simulates the data fetching
        delay(FETCH_DELAY)
        // This replaces whatever state is current with Loaded, no matter what it was.
        _screenState.update { ScreenState.Loaded(shops) }
    }

    companion object {
        /**
         * The delay is in milliseconds, so Loading shows for about two seconds.
         */
        private const val FETCH_DELAY = 2000L

        private val shops = listOf(
            ShopCardModel(
                shopId = "1",
                imageUrl = "https://images.example/shops/1/logo.png",
                size = ShopThumbnailSize.Ratio(2f),
                shopName = "Corner Pie Shop",
                discountAndDeals = "10% off",
                displayRating = BigDecimal.valueOf(4.5),
                shouldDisplayRating = true,
                shopInfoList = listOf(
                    ShopCardModel.ShopInfo(info = "16-19 min"),
                    ShopCardModel.ShopInfo(info = "$2.99 delivery")
                )
            ),
            ShopCardModel(
                shopId = "2",
                imageUrl = "",
                size = ShopThumbnailSize.Ratio(2f),
                shopName = "Corner Pie Shop",
                discountAndDeals = "10% off",
                displayRating = BigDecimal.valueOf(4.5),
                shouldDisplayRating = true,
                shopInfoList = listOf(
                    ShopCardModel.ShopInfo(info = "30-45 min"),
                    ShopCardModel.ShopInfo(info = "0.62 miles")
                )
            )
        )
    }
}
