/*
 * Drives a map screen of shops. When the map provider emits a loaded map, the view model posts
 * OnLoadMapCompleted and centres the camera on the user's current address. Camera stops, debounced
 * by 700 ms, start a nearby discovery search whose results become default pins. Marker clicks swap
 * the selected and unselected icons and publish the shop through selectedShop. shopsOnMap records
 * every shop already handed to the map, and filterShopsNotOnTheMap both reads and extends it, so
 * an id already recorded is never pinned again. Screen events leave through getActions, and
 * analytics reads shopsOnMap and preselectedShopId.
 */
package com.torrovik.storefront.viewmodels

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.managers.analytic.event.ClickedShopOnMapScreenEvent
import com.torrovik.core.managers.analytic.event.ShopOnMapEventInfo
import com.torrovik.core.usecases.TrackDismissedMapScreenEventUseCase
import com.torrovik.core.usecases.TrackViewedMapScreenEventUseCase
import com.torrovik.feature.map.presentation.analytics.ClickedCentreMapEvent
import com.torrovik.feature.map.presentation.analytics.SearchedMapScreenEvent
import com.torrovik.feature.map.presentation.util.MapUtils
import com.torrovik.feature.map.presentation.util.toLocation
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.shop.SearchShop
import com.torrovik.remote.models.shop.discover.DiscoverSearchShopsRequest
import com.torrovik.remote.models.shop.discover.DiscoverShop
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.mappers.feed.SearchShopMapper
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.viewmodels.general.BaseViewModel
import com.torrovik.storefront.viewmodels.googlemaps.PizzaMapProvider
import com.torrovik.storefront.viewmodels.util.FindMeHandler
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ShopsOnMapViewModel(
    private val application: StorefrontApplication,
    supportMapFragment: SupportMapFragment,
) : BaseViewModel(application), FindMeHandler.FindMeListener {

    /**
     * Must be assigned before onClickCloseLocateMe runs, otherwise reading this lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var findUserLocationHandler: FindMeHandler
    /**
     * The pin drawn with the selected icon and zIndex 1. The click observer compares against it to
     * ignore repeat clicks and to reset it when another pin is chosen.
     */
    var lastSelectedMarker: Marker? = null
    /**
     * Holds the shopId of the first shop given to addAllShopsAndSelectFirstOnMap. It stays null
     * until then and is reported in the centre-map and viewed-screen events.
     */
    private var preselectedShopId: Int? = null
    /**
     * Only the latest search is kept. Disposing it before starting a new one stops results for an
     * older camera position from adding pins after a newer move.
     */
    private var searchDisposable: Disposable? = null
    var googleMapObserverProvider = PizzaMapProvider(application, supportMapFragment)
    val shopsOnMap = ArrayList<SearchShop>()
    /**
     * Posted by openShopCardOnMap, so the shop card can observe which shop to show.
     */
    val selectedShop: MutableLiveData<DiscoverShop> by lazy { MutableLiveData() }

    private val oldAnalytics = application.storefrontAnalytics
    private val analytics = application.analytics
    private val trackViewedMapScreenEventUseCase = application.trackViewedMapScreenEventUseCase
    private val trackDismissedMapScreenEventUseCase = application.trackDismissedMapScreenEventUseCase
    /**
     * Reads true until the provider's location-enabled stream first emits.
     */
    var isLocationEnabled = MutableLiveData<Boolean>().default(true)

    /**
     * Backing stream for getActions. It uses postValue throughout, so actions can be sent from any
     * thread.
     */
    private var mActions = MutableLiveData<Action>()

    init {
        // The map operator is used only for its side effects; the outer subscription ignores both
        // values and errors. The inner address subscription is added to disposableContainer
        // separately.
        googleMapObserverProvider.getMapSubject().map {
            mActions.postValue(Action.OnLoadMapCompleted)
            application.userManager.getCurrentAddressWithCompleteDetails().toObservable()
                .observeOn(AndroidSchedulers.mainThread()).map { address ->
                val lat = address.latitude
                val lng = address.longitude

                // If either coordinate is missing, the camera stays where it is and the stream
                // still completes without an error.
                if (lat != null && lng != null) {
                    it.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 14f))
                }
            }.subscribe({}, { error ->
                Logger.log {
                    level = Level.ERROR
                    message = "Failed to centre map on current address"
                    throwable = error
                }
            }).addTo(disposableContainer)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {}).addTo(disposableContainer)

        // These run after the map-subject subscription, so the camera, click and location streams
        // are observed from construction onward.
        setOnCameraMovementTrackerObserver()
        setOnMarkerClickObserver()
        setOnLocationEnabledObserver()
    }

    /**
     * Because of the debounce, only a position followed by 700 ms without another stop is used.
     * For example, three stops 200 ms apart produce one search. Values that are not a Pair with a
     * LatLng as first are dropped silently.
     */
    fun setOnCameraMovementTrackerObserver() {
        googleMapObserverProvider.getOnCameraStopMovingObservable()
            .debounce(MAP_DEBOUNCE_INTERVAL_MS, TimeUnit.MILLISECONDS)
            .subscribe { latLng ->
                ((latLng as? Pair<*, *>)?.first as? LatLng)?.let {
                    // Each settled position replaces any running search and reports the move to
                    // the screen.
                    requestForShops(it)
                    mActions.postValue(Action.OnMapMoved(it))
                }
            }
            .addTo(disposableContainer)
    }

    fun setOnMarkerClickObserver() {
        googleMapObserverProvider.getPizzaMarkerClickObservable().subscribe { newMarker ->
            if (newMarker == lastSelectedMarker) return@subscribe
            // The previous pin goes back to the unselected icon and zIndex 0, so only one pin
            // looks selected.
            lastSelectedMarker?.setIcon(googleMapObserverProvider.unselectedShop)
            lastSelectedMarker?.zIndex = 0f
            newMarker?.apply {
                setIcon(googleMapObserverProvider.selectedShop)
                // zIndex 1 draws the selected pin above the unselected pins at 0.
                zIndex = 1f
            }
            lastSelectedMarker = newMarker

            // The tag is set to the SearchShop by the add methods. A marker without a tag only
            // changes its icon; no card opens and no event is sent.
            newMarker.tag?.apply {
                this as SearchShop
                openShopCardOnMap(this)
                trackClickedShopOnMapScreenEvent(this)
                oldAnalytics.onMapMarkerPinClicked(this)
            }
        }.addTo(disposableContainer)
    }

    private fun setOnLocationEnabledObserver() {
        googleMapObserverProvider.isLocationEnabled()
            .subscribe { isLocationEnabled.postValue(it) }
            .addTo(disposableContainer)
    }

    /**
     * The first shop gets the selected pin, the camera move and the card, and the rest become
     * default pins. A null or empty list changes nothing, and preselectedShopId keeps its previous
     * value.
     */
    fun addAllShopsAndSelectFirstOnMap(newShops: List<SearchShop>?) {
        if (!newShops.isNullOrEmpty()) {
            val shop = newShops.first()
            preselectedShopId = shop.shopId

            addSelectedMarkerOnMap(shop)
            openShopCardOnMap(shop)
            addDefaultMarkersOnMap(newShops.drop(1))
        }
    }

    fun addSelectedMarkerOnMap(searchShop: SearchShop) {
        // A shop whose id is already recorded gets no pin and no camera move.
        filterShopsNotOnTheMap(listOf(searchShop)).forEach {
            val pin = if (it.latitude != null && it.longitude != null) {
                LatLng(it.latitude!!.toDouble(), it.longitude!!.toDouble())
            } else {
                null
            }
            // Without both coordinates there is no pin, yet the shop stays recorded in shopsOnMap
            // by the filter.
            pin?.let {
                googleMapObserverProvider.animateCamera(it)
                // The new pin becomes lastSelectedMarker, so the next click on another pin resets
                // it to unselected.
                lastSelectedMarker = googleMapObserverProvider.addSelectedMarker(pin)?.apply { tag = searchShop }
            }
        }
    }

    fun openShopCardOnMap(shop: SearchShop) {
        // selectedShop is typed as DiscoverShop, so the shop is cast before posting.
        selectedShop.postValue(shop as DiscoverShop)
    }

    fun addDefaultMarkersOnMap(shops: List<SearchShop>) {
        filterShopsNotOnTheMap(shops).forEach { shop ->
            val pin = if (shop.latitude != null && shop.longitude != null) {
                LatLng(shop.latitude!!.toDouble(), shop.longitude!!.toDouble())
            } else {
                null
            }
            pin?.let {
                // The tag lets the click observer recover the shop from the marker.
                googleMapObserverProvider.addDefaultMarker(pin)?.apply { tag = shop }
            }
        }
    }

    /**
     * Returns only shops whose id is not yet recorded and appends them to shopsOnMap as a side
     * effect. Example: shopsOnMap holds ids 1 and 2 and the response has 2, 3, 3; the result is
     * [3, 3], and both are appended, because duplicates inside one response are not removed.
     */
    fun filterShopsNotOnTheMap(shopsFromResponse: List<SearchShop>): List<SearchShop> {
        // extract all shopIds from shopList by set to improve lookup speed
        // shops being in shopList and having same ID as newShop means they are duplicates
        val shopIdsOnTheMap = shopsOnMap.distinctBy { it.id }.map { it.id }.toSet()
        return shopsFromResponse.filterNot { newShop -> shopIdsOnTheMap.contains(newShop.id) }
            .also(shopsOnMap::addAll)
    }

    /**
     * Pans to the found location and searches straight away instead of waiting for the debounced
     * camera stream.
     */
    override fun onLocationFound(address: Address, location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        googleMapObserverProvider.animateCamera(latLng)
        requestForShops(latLng)
    }

    override fun onPermissionRequested() {}

    /**
     * The dismissal is tracked before FinishActivity is posted, so the event is sent while the
     * view model is still in use.
     */
    fun onClickCloseMap() {
        trackDismissedMapScreenEvent()
        mActions.postValue(Action.FinishActivity)
    }

    /**
     * Logs the centre-map click and then hands off to the location handler, which reports back
     * through onLocationFound.
     */
    fun onClickCloseLocateMe() {
        analytics.logEvent(
            ClickedCentreMapEvent(
                location = ApplicationLocation.MapScreen,
                preselectedShopId = preselectedShopId
            )
        )
        findUserLocationHandler.onChooseFindMe()
    }

    /**
     * Results only add default pins and never change the selection. A null searchShops list is
     * ignored, and errors are only logged. The disposable also goes into disposableContainer so it
     * is cleared with the view model.
     */
    private fun requestForShops(latLng: LatLng) {
        searchDisposable?.dispose()
        searchDisposable = application.shopRepository.shopSearchDiscover(nearByLocationRequest(latLng))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.searchShops?.let(this::addDefaultMarkersOnMap)
                },
                { error ->
                    Logger.log {
                        level = Level.ERROR
                        message = "Failed to fetch shops from discovery search"
                        throwable = error
                    }
                },
            )
            .also { disposableContainer.add(it) }
    }

    /**
     * The radius is derived from the map's current projection, so it matches the area visible when
     * the event is sent.
     */
    fun sendSearchedMapScreenEvent(latLng: LatLng) {
        analytics.logEvent(
            SearchedMapScreenEvent(
                appLocation = ApplicationLocation.MapScreen,
                searchedLocation = latLng.toLocation(),
                radius = MapUtils.getMapVisibleRadius(googleMapObserverProvider.getProjection())
            )
        )
    }

    /**
     * Builds a search filtered to QUERY_RADIUS around the point and to is_acquired, sorted nearby
     * from the same point, with pagination values 0 and 50 and the point also sent as user
     * context.
     */
    fun nearByLocationRequest(location: LatLng) = DiscoverSearchShopsRequest(
        filters = arrayListOf(
            DiscoverSearchShopsRequest.Filter(
                filterType = WITHIN_RADIUS,
                latitude = location.latitude,
                longitude = location.longitude,
                radius = QUERY_RADIUS,
            ),
            DiscoverSearchShopsRequest.Filter(filterType = IS_ACQUIRED),
        ),
        sorts = arrayListOf(
            DiscoverSearchShopsRequest.Sort(
                sortType = NEARBY,
                latitude = location.latitude,
                longitude = location.longitude,
            ),
        ),
        pagination = DiscoverSearchShopsRequest.Pagination(0, 50),
        match = null,
        userContext = DiscoverSearchShopsRequest.Location(longitude = location.longitude, latitude = location.latitude)
    )

    /**
     * Exposes the actions as read-only LiveData so observers cannot post to them.
     */
    fun getActions(): LiveData<Action> {
        return mActions
    }

    /**
     * Reads shopsOnMap at call time, so calling it before any search returns reports only the
     * shops pinned so far.
     */
    fun trackViewedMapScreenEvent() {
        trackViewedMapScreenEventUseCase(
            ApplicationLocation.MapScreen,
            SearchShopMapper.generateEventInfo(searchShopsList = shopsOnMap, preselectedShopId = preselectedShopId),
        )
    }

    /**
     * Sends nothing when shopId is null, and a missing distance is reported as 0f.
     */
    private fun trackClickedShopOnMapScreenEvent(shop: SearchShop) {
        shop.shopId?.let {
            analytics.logEvent(
                ClickedShopOnMapScreenEvent(
                    eventInfo = ShopOnMapEventInfo(
                        location = ApplicationLocation.MapScreen,
                        shopId = it,
                        isOpened = shop.isOpened,
                        isPaused = shop.isPaused,
                        isOpenedForPickup = shop.isOpenForPickup,
                        isOpenedForDelivery = shop.isOpenForDelivery,
                        milesFromShop = shop.distance?.toFloat() ?: 0f,
                    )
                )
            )
        }
    }

    private fun trackDismissedMapScreenEvent() {
        trackDismissedMapScreenEventUseCase(ApplicationLocation.MapScreen)
    }

    sealed class Action {
        data object LaunchMenuActivity : Action()
        /**
         * Carries the settled camera position from the debounced camera stream.
         */
        data class OnMapMoved(val latLng: LatLng) : Action()
        data object OnLoadMapCompleted : Action()
        data object FinishActivity : Action()
        data object None : Action()
    }

    companion object {
        /**
         * Sent unchanged as the search radius in nearByLocationRequest.
         */
        private const val QUERY_RADIUS = 10.0
        private const val WITHIN_RADIUS = "within_radius"
        private const val IS_ACQUIRED = "is_acquired"
        private const val NEARBY = "nearby"
        /**
         * Quiet period a camera stop must last before a search starts.
         */
        private const val MAP_DEBOUNCE_INTERVAL_MS = 700L
    }
}
