/*
 * Shows a small, fixed map preview of shops from search results. setupMap stores the map and
 * shops, turns off gestures, and pins the given shops right away when the saved address has
 * coordinates and the list is not empty. Otherwise it first fetches the current address and nearby
 * shops in the background. Views observe actions for spinner visibility and for opening the full
 * map, and onStop resets them to None.
 */
package com.torrovik.storefront.viewmodels

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.shop.discover.DiscoverSearchShopResponse
import com.torrovik.remote.models.shop.discover.DiscoverSearchShopsRequest
import com.torrovik.remote.models.shop.discover.DiscoverSearchShopsRequest.Location
import com.torrovik.remote.models.shop.discover.DiscoverSearchShopsRequest.Pagination
import com.torrovik.remote.models.shop.SearchShop
import com.torrovik.remote.models.shop.filters.SortTypeCategory
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.storefront.util.extension.generateDiscoverSortsAndFilters
import com.torrovik.storefront.util.extension.disposedBy
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import com.torrovik.storefront.viewmodels.general.BaseViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
class SearchResultsMapPreviewViewModel(application: StorefrontApplication) : BaseViewModel(application) {

    companion object {
        /**
         * Zoom used by the default moveCamera; the two z-index values draw the selected pin above
         * the others.
         */
        const val MAP_ZOOM_LEVEL = 12f
        const val DEFAULT_Z_INDEX = 0f
        const val SELECTED_PIN_Z_INDEX = 1f

        private const val API_FAILURE = "getAddressAndSearchShops network call failed"
    }

    enum class MapPreviewLocation(val value: String) {
        SEARCH_RESULTS("location_search")
    }

    /**
     * Set by setupMap; while it is null, moveCamera and marker drawing do nothing.
     */
    var mMap: GoogleMap? = null
    var application: StorefrontApplication = application
    /**
     * Shops currently pinned; replaced by setupMap and by each successful fetch, and handed on
     * when the full map is opened.
     */
    private var searchShopsList: MutableList<SearchShop> = mutableListOf()
    private var mapPreviewLocation: MapPreviewLocation? = null

    private val storefrontAnalytics: StorefrontAnalytics
        get() = application.storefrontAnalytics

    /**
     * Read on each request, so a changed sort preference applies to the next fetch.
     */
    private val sortType: SortTypeCategory
        get() = application.userManager.shopsSortPreference

    private var mActions: MutableLiveData<Action> = MutableLiveData()
    val actions
        get() = mActions as LiveData<Action>


    /**
     * Read once when the view model is built; later address changes are not seen here.
     */
    private var userSelectedAddress: Address? =
        application.userManager.currentAddress

    sealed class Action {
        data class SetLoadingSpinnerVisibility(val visible: Boolean) : Action()
        data class OpenShopOnMapActivity(val searchShops: List<SearchShop>) : Action()
        object None : Action()
    }

    /**
     * Kept as a var so it can be reassigned; setMapLocationAndZoom calls whatever is assigned at
     * the time.
     */
    var moveCamera: (latitude: Double, longitude: Double) -> Unit =
        { latitude: Double, longitude: Double ->
            mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), MAP_ZOOM_LEVEL))
        }

    fun setupMap(map: GoogleMap, searchShops: List<SearchShop>) {
        mMap = map
        searchShopsList.run {
            clear()
            addAll(searchShops)
        }
        // With gestures and the toolbar off, the preview stays on the camera position set when the
        // pins are drawn.
        mMap?.uiSettings?.setAllGesturesEnabled(false)
        mMap?.uiSettings?.isMapToolbarEnabled = false

        // Removes markers left by an earlier call before new ones are added.
        mMap?.clear()

        // use the selected address if it has coordinates and shops are already known,
        // otherwise fetch the current address and the shops near it
        if (userSelectedAddress?.latitude != null && userSelectedAddress?.longitude != null) {
            val latitude = userSelectedAddress?.latitude?.toDouble()
            val longitude = userSelectedAddress?.longitude?.toDouble()
            // Both saved coordinates and a non-empty list are needed to skip the fetch; any other
            // case falls through to getAddressAndSearchShops.
            if (searchShopsList.isNotEmpty()) {
                addShopMarkersToMap(searchShopsList)
                return
            }
        }
        getAddressAndSearchShops()
    }

    fun getAddressAndSearchShops() {
        // The spinner is shown here and hidden in doFinally, which runs after success and after
        // error.
        mActions.postValue(Action.SetLoadingSpinnerVisibility(true))
        // The address lookup runs on the io scheduler and the shop search is awaited on that same
        // thread, so the subscriber gets the address and shops together on the main thread.
        application.userManager.getCurrentAddressWithCompleteDetails()
            .subscribeOn(Schedulers.io())
            .flatMap { address ->
                Single.just(Pair(address, getListOfNearbyShops(address).blockingGet().searchShops))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mActions.postValue(Action.SetLoadingSpinnerVisibility(false))
            }
            .subscribe(
                { pair ->
                    val address = pair.first
                    // An address without latitude or longitude drops the whole result: no markers
                    // are drawn and the list stays as it was.
                    val latitude = address.latitude?.toDouble() ?: return@subscribe
                    val longitude = address.longitude?.toDouble() ?: return@subscribe
                    // A null shop list also leaves the old list and markers untouched.
                    pair.second?.let {
                        searchShopsList.clear()
                        searchShopsList.addAll(it)
                        addShopMarkersToMap(it)
                    }
                },
                { throwable ->
                    if (Logger.isWritersAvailable()) {
                        val log = Log()
                        log.level = Level.ERROR
                        log.message = API_FAILURE
                        log.throwable = throwable
                        Logger.write(log)
                    }
                }
            ).disposedBy(disposableContainer)
    }

    fun getListOfNearbyShops(address: Address): Single<DiscoverSearchShopResponse> {
        // Sorts and filters come from the current sort preference together with user and cart
        // state.
        val (sorts, filters) = sortType.generateDiscoverSortsAndFilters(application.userManager, application.cartManager)
        val latitude = address.latitude
        val longitude = address.longitude
        // Without both coordinates the request carries no location.
        val location = if (latitude != null && longitude != null) {
            Location(longitude, latitude)
        } else {
            null
        }
        val reqBody = DiscoverSearchShopsRequest(filters , sorts, Pagination(0, 50), null, location)
        return application.shopRepository.shopSearchDiscover(reqBody)
    }

    private fun setMapLocationAndZoom(latitude: Double, longitude: Double) {
        moveCamera(latitude, longitude)
    }
    private fun addShopMarkersToMap(shops: List<SearchShop>) {
        shops.forEach {
            val latitude = it.latitude
            val longitude = it.longitude
            if (latitude != null && longitude != null) {
                if (mMap != null) {
                    // The first shop in the list counts as selected: it gets the selected icon and
                    // the higher z-index, and the camera centres on it at MAP_ZOOM_LEVEL.
                    val isSelected = shops.first() == it
                    val descriptor = if (isSelected) {
                        BitmapDescriptorFactory.fromResource(R.drawable.pizza_pin_selected)
                    } else {
                        BitmapDescriptorFactory.fromResource(R.drawable.pizza_pin_default)
                    }
                    val zIndex = if (isSelected) SELECTED_PIN_Z_INDEX else DEFAULT_Z_INDEX

                    mMap?.addMarker(
                            MarkerOptions()
                                    .position(LatLng(latitude.toDouble(), longitude.toDouble()))
                                    .icon(descriptor)
                    )?.zIndex = zIndex

                    if (isSelected) {
                        setMapLocationAndZoom(latitude.toDouble(), longitude.toDouble())
                    }
                }
                else {
                    return@forEach
                }
            }
        }
    }

    fun setMapPreviewLocation(location: MapPreviewLocation) {
        mapPreviewLocation = location
    }

    /**
     * Both tap handlers do the same thing: record the analytics event, then post the current shop
     * list for the full map screen.
     */
    fun onClickExpandMapIcon() {
        trackOnOpenedSearchResultsMapView()
        mActions.postValue(Action.OpenShopOnMapActivity(searchShopsList))
    }

    fun onMapClick() {
        trackOnOpenedSearchResultsMapView()
        mActions.postValue(Action.OpenShopOnMapActivity(searchShopsList))
    }

    private fun trackOnOpenedSearchResultsMapView() {
        // The location sent is an empty string if setMapPreviewLocation was never called; location
        // permission is checked at the moment of the tap.
        storefrontAnalytics.onOpenedSearchResultsMapView(
                location = this.mapPreviewLocation?.value.orEmpty(),
                gpsPermissionEnabled = application.locationProvider.hasLocationPermission()
        )
    }

    /**
     * Clear actions when view is stopped.
     */
    override fun onStop() {
        super.onStop()
        // Replacing the last action keeps an observer that starts observing again from receiving
        // it a second time, such as a repeated request to open the full map.
        mActions.value = Action.None
    }
}
