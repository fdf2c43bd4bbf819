/*
 * Specializes the map provider for shop pins: it adds a minimum zoom during setup, prebuilt
 * selected and unselected pin icons, and a marker click stream. The add methods place a marker
 * only once the map has been delivered and return null before that.
 */
package com.torrovik.storefront.viewmodels.googlemaps

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.torrovik.core.utils.googlemaps.GoogleMapsUtils
import com.torrovik.storefront.R

class PizzaMapProvider(context: Context, supportMapFragment: SupportMapFragment) :
    GoogleMapObservableProvider(supportMapFragment) {

    companion object {
        /**
         * Minimum zoom preference, so the user cannot zoom out past city level 11.
         */
        const val REASONABLE_ZOOM_OUT_LEVEL = 11f
        /**
         * A selected pin at z-index 1 is drawn above unselected pins at 0 where they overlap.
         */
        const val SELECTED_MARKER_Z_INDEX = 1f
        const val UNSELECTED_MARKER_Z_INDEX = 0f
    }

    val selectedShop = GoogleMapsUtils.prepareBitmapDescriptorFromVector(context, R.drawable.ic_pin_selected)
    val unselectedShop = GoogleMapsUtils.prepareBitmapDescriptorFromVector(context, R.drawable.ic_pin_unselected)

    fun getPizzaMarkerClickObservable() = getMapSubject().flatMap(OnMarkerClick())

    /**
     * Anchor (0.5, 1.0) puts the bottom center of the pin image on the location, so the pin's tip
     * marks the spot.
     */
    fun addDefaultMarker(location: LatLng) = getMapSubject().value?.addMarker(
        MarkerOptions().position(location)
            .icon(unselectedShop)
            .anchor(0.5f, 1.0f)
            .zIndex(UNSELECTED_MARKER_Z_INDEX)
    )

    fun addSelectedMarker(location: LatLng) = getMapSubject().value?.addMarker(
        MarkerOptions().position(location)
            .icon(selectedShop)
            .anchor(0.5f, 1.0f)
            .zIndex(SELECTED_MARKER_Z_INDEX)
    )

    override fun setupMap(map: GoogleMap, supportMapFragment: SupportMapFragment) {
        super.setupMap(map, supportMapFragment)
        // Applied after the base setup, on top of its UI settings.
        map.setMinZoomPreference(REASONABLE_ZOOM_OUT_LEVEL)
    }
}
