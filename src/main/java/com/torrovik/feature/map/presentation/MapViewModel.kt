/*
 * Holds the map screen's state: the map centre, the zoom level, the device's latest location and
 * the list of shops on the map. These four flows are combined into one `UiState` flow. On
 * construction it reads the saved address and starts observing device location. It then fetches
 * shops around the centre and waits for the first non-empty shop list, so it can select the first
 * shop and log the viewed event. Map moves, cluster taps and shop taps update the flows, which
 * recomputes `uiState`. Map moves also start a new shop fetch and cancel the previous one, and the
 * fetched shops build up over time because only shop ids not yet listed are added.
 */
package com.torrovik.feature.map.presentation

import android.content.res.Resources
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.managers.analytic.event.ClickedShopOnMapScreenEvent
import com.torrovik.core.managers.analytic.event.ShopOnMapEventInfo
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase
import com.torrovik.core.usecases.TrackDismissedMapScreenEventUseCase
import com.torrovik.core.usecases.TrackViewedMapScreenEventUseCase
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.map.domain.usecases.GetMapShopsUseCase
import com.torrovik.feature.map.presentation.analytics.ClickedCentreMapEvent
import com.torrovik.feature.map.presentation.analytics.SearchedMapScreenEvent
import com.torrovik.feature.map.presentation.model.MapShopUI
import com.torrovik.feature.map.presentation.model.findSelectedShop
import com.torrovik.feature.map.presentation.util.MapConfig
import com.torrovik.feature.map.presentation.util.MapUtils
import com.torrovik.feature.map.presentation.util.generateEventInfo
import com.torrovik.feature.map.presentation.util.getShopBannerText
import com.torrovik.feature.map.presentation.util.toLatLng
import com.torrovik.feature.map.presentation.util.toLocation
import com.torrovik.feature.map.presentation.util.toUiModel
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.providers.location.LocationProvider
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class MapViewModel(
    private val addressRepository: AddressRepository,
    private val locationProvider: LocationProvider,
    private val getMapShopsUseCase: GetMapShopsUseCase,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val analytics: Analytics,
    private val checkShopStatusUseCase: CheckShopStatusUseCase,
    private val resources: Resources,
    private val trackViewedMapScreenEventUseCase: TrackViewedMapScreenEventUseCase,
    private val trackClickedViewMenuUseCase: TrackClickedViewMenuEventUseCase,
    private val trackDismissedMapScreenEventUseCase: TrackDismissedMapScreenEventUseCase,
) : SliceViewModel() {

    /**
     * `currentLocation` is the map centre, not the device position.
     */
    data class UiState(
        val currentLocation: LatLng?,
        val currentZoom: Float,
        val isCurrentLocationButtonEnabled: Boolean,
        val shops: List<MapShopUI>,
    )

    /**
     * Only the latest fetch is kept and it is cancelled before a new one starts, so a slow older
     * request cannot append its shops after a newer one.
     */
    private var fetchShopsJob: Job? = null
    /**
     * Set only from the saved address at construction and never updated later. It is the location
     * used to check shop status for delivery.
     */
    private var userDeliveryAddress: Location? = null

    /**
     * The map centre. It stays null until the saved address, a locate tap, a map move or a shop
     * selection sets it.
     */
    private var _location = MutableStateFlow<Location?>(value = null)

    private val _mapShops = MutableStateFlow<List<MapShopUI>>(value = emptyList())

    private var _currentZoom = MutableStateFlow(value = MapConfig.DEFAULT_ZOOM_LEVEL)
    /**
     * Permission is read each time the combine runs rather than observed, so a newly granted
     * permission appears only after one of the four flows emits again.
     */
    private fun isLocationPermissionEnabled() = locationProvider.hasLocationPermission()
    private val userLocationFlow = MutableStateFlow<Location?>(null)
    /**
     * Any emission of the four flows rebuilds the state. `Eagerly` starts collecting right away,
     * and the initial value mirrors the flows' current values so the first state matches later
     * ones.
     */
    val uiState: StateFlow<UiState> = combine(
        _location,
        _mapShops,
        _currentZoom,
        userLocationFlow,
        transform = { location, mapShops, zoom, userLocation ->
            UiState(
                currentLocation = location?.toLatLng(),
                currentZoom = zoom,
                isCurrentLocationButtonEnabled = (isLocationPermissionEnabled() && userLocation != null),
                shops = mapShops,
            )
        },
    ).stateIn(
        scope = safeViewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = UiState(
            currentLocation = _location.value?.toLatLng(),
            currentZoom = _currentZoom.value,
            isCurrentLocationButtonEnabled = (isLocationPermissionEnabled() && userLocationFlow.value != null),
            shops = _mapShops.value,
        ),
    )

    /**
     * `fetchLocation` runs first so that `fetchMapShops` can use the saved address as its centre.
     */
    init {
        fetchLocation()
        fetchMapShops()

        selectFirstShop()
    }

    /**
     * Runs once: the filter skips the empty starting list and `take(1)` stops after the first
     * non-empty one. The event is logged after selection so that it carries the selected shop.
     */
    private fun selectFirstShop() {
        _mapShops
            .filter { it.isNotEmpty() }
            .take(1)
            .onEach {
                selectShop(it.first())
                trackViewedMapScreenEvent()
            }
            .launchIn(safeViewModelScope)
    }

    private fun fetchLocation() {
        with(addressRepository.getCurrentAddress()) {
            val lat = this?.latitude
            val lng = this?.longitude
            // Both coordinates are required. If either is missing the centre stays null and the
            // first shop fetch does nothing.
            if (lat != null && lng != null) {
                val newLocation = Location(latitude = lat, longitude = lng)
                _location.tryEmit(newLocation)
                userDeliveryAddress = newLocation
            }
        }

        // Device updates only feed `userLocationFlow` and shop status. They never move the map.
        locationProvider.observeNewLocationFlow()
            .onEach {
                userLocationFlow.tryEmit(Location(it.latitude, it.longitude))
            }
            .launchIn(safeViewModelScope)
    }

    fun onLocateClick() {
        // Null when no shop is selected.
        val selectedShopId = _mapShops.value.findSelectedShop()?.shopId
        analytics.logEvent(ClickedCentreMapEvent(location = ApplicationLocation.MapScreen, preselectedShopId = selectedShopId))
        safeViewModelScope.launch {
            // Prefers the latest device location and otherwise uses the repository's current
            // location.
            val userLocation = userLocationFlow.value ?: addressRepository.getCurrentLocation()
            _location.value = userLocation
        }
    }

    fun onMapMoved(newLocation: LatLng, newZoom: Float, projection: Projection?) {
        // A camera report that matches the held centre and zoom is ignored, so it neither
        // refetches nor logs a duplicate search.
        if (_location.value?.toLatLng() == newLocation && _currentZoom.value == newZoom) {
            return
        }
        _location.value = newLocation.toLocation()
        _currentZoom.value = newZoom
        // The projection decides the search radius, and the same radius is logged in the search
        // event below.
        fetchMapShops(projection)

        analytics.logEvent(
            SearchedMapScreenEvent(
                appLocation = ApplicationLocation.MapScreen,
                searchedLocation = newLocation.toLocation(),
                radius = MapUtils.getMapVisibleRadius(projection),
            ),
        )
    }

    fun onShopClicked(shopId: Int) {
        // Looks the shop up in the published state. An id that is not listed is ignored with no
        // event.
        uiState.value.shops.firstOrNull { it.shopId == shopId }?.let { shop ->
            trackClickedShopOnMapScreenEvent(shop)

            selectShop(shop)
        }
    }

    fun onClusterClicked(position: LatLng) {
        deselectShops()
        _location.value = position.toLocation()
        // Zooms in one level on the cluster, for example 12f becomes 13f. Selection is cleared
        // first so no shop stays highlighted.
        _currentZoom.value += 1
    }

    fun onMapClicked() {
        deselectShops()
    }

    private fun deselectShops() {
        _mapShops.tryEmit(
            _mapShops.value.map {
                it.copy(isSelected = false)
            },
        )
    }

    /**
     * Called from `init` without a projection, so the radius there is whatever `MapUtils` returns
     * for null.
     */
    private fun fetchMapShops(projection: Projection? = null) {
        fetchShopsJob?.cancel()
        fetchShopsJob = safeViewModelScope.launch {
            // With no centre there is nothing to search around and the list is left unchanged.
            val location = _location.value ?: return@launch

            val mapShops = getMapShopsUseCase(
                location.latitude,
                location.longitude,
                MapUtils.getMapVisibleRadius(projection),
            )

            // Only shops that are not on the map yet are added
            _mapShops.value += mapShops.filter { domainModel ->
                _mapShops.value.none { it.shopId == domainModel.shopId }
            }.map {
                // Read per shop. In delivery mode the saved address is used, and in pickup mode
                // the device location is used when known, otherwise the saved address.
                val isDelivery = shippingTypeRepository.getShippingType() == ShippingType.DELIVERY

                val locationToUse = if (isDelivery) {
                    userDeliveryAddress
                } else {
                    userLocationFlow.value ?: userDeliveryAddress
                }
                it.toUiModel(
                    isDelivery = isDelivery,
                    bannerText = getShopBannerText(
                        resources = resources,
                        shopStatus = checkShopStatusUseCase(it.status, locationToUse),
                        shop = it,
                        shippingType = shippingTypeRepository.getShippingType(),
                    )?.uppercase(),
                )
            }

            Unit
        }
    }

    /**
     * Centres the map on the shop and marks exactly one shop as selected by matching ids. If the
     * id is not in the list, every shop ends up deselected.
     */
    private fun selectShop(shop: MapShopUI) {
        _location.tryEmit(shop.location)
        _mapShops.tryEmit(
            _mapShops.value.map { shopUI ->
                shopUI.copy(isSelected = shopUI.shopId == shop.shopId)
            },
        )
    }

    /**
     * Only logs the tap with the shop id and this screen as the source. It changes no state.
     */
    fun onOpenShopMenu(shopId: Int) {
        trackClickedViewMenuUseCase(
            TrackClickedViewMenuEventUseCase.TrackClickedViewMenuEventParams(
                shopId = shopId,
                location = ApplicationLocation.MapScreen,
            ),
        )
    }

    fun onScreenDismissed() {
        trackDismissedMapScreenEventUseCase(ApplicationLocation.MapScreen)
    }

    /**
     * Copies the shop's open, paused, pickup and delivery flags and its `distanceToUser` into the
     * event, where that distance is sent as `milesFromShop`.
     */
    private fun trackClickedShopOnMapScreenEvent(mapShopUI: MapShopUI) {
        analytics.logEvent(
            ClickedShopOnMapScreenEvent(
                eventInfo = ShopOnMapEventInfo(
                    location = ApplicationLocation.MapScreen,
                    shopId = mapShopUI.shopId,
                    isOpened = mapShopUI.isOpened,
                    isPaused = mapShopUI.isPaused,
                    isOpenedForPickup = mapShopUI.isOpenForPickup,
                    isOpenedForDelivery = mapShopUI.isOpenForDelivery,
                    milesFromShop = mapShopUI.distanceToUser,
                ),
            ),
        )
    }

    /**
     * Reads the list at call time. When reached from `selectFirstShop`, the first shop is already
     * marked as selected.
     */
    private fun trackViewedMapScreenEvent() {
        trackViewedMapScreenEventUseCase(
            location = ApplicationLocation.MapScreen,
            eventInfo = generateEventInfo(mapShopsList = _mapShops.value, selectedShop = _mapShops.value.findSelectedShop()),
        )
    }
}
