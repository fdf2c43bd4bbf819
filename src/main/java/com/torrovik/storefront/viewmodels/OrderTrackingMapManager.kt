/*
 * Drives the map on the order tracking screen. getMapAsync must be called first; its callback
 * stores the GoogleMap, styles and pads it, then places the shop marker. Order and shop come from
 * provider lambdas, so each placement reads their latest values. The map is hidden through
 * setMapVisibility and shown again only after a marker is placed, and tapping the map hands the
 * shop to onClickMapCallback.
 */
package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.torrovik.storefront.R
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.shop.Shop
import kotlin.math.roundToInt

class OrderTrackingMapManager(
    private var mMapFragment: SupportMapFragment?,
    private val orderProvider: () -> Order?,
    private val shopProvider: () -> Shop?,
    private val onClickMapCallback: (shop: Shop) -> Unit,
    private val setMapVisibility: (Boolean) -> Unit
) {
    /**
     * Stays null until the async callback runs, so placing markers before then leaves the map
     * hidden.
     */
    private var mMap: GoogleMap? = null
    /**
     * Read from the fragment on each access, so it is null while the fragment is null.
     */
    private val mResources: Resources?
        get() {
            return mMapFragment?.resources
        }

    fun getMapAsync() {
        mMapFragment?.getMapAsync {
            mMap = it
            setupMap()
            addMapMarkersAndReposition()
        }
    }

    private fun setupMap() {
        // Returns early if resources, fragment or map is missing, which makes the non-null
        // assertions below hold.
        mResources ?: return
        mMapFragment ?: return
        mMap ?: return
        // Padding is converted from dp to pixels: 15 dp at density 2.0 gives 30 px, and at density
        // 2.625 it gives 39.375, which rounds to 39.
        mMap?.apply {
            // Customize the map styling
            setMapStyle(MapStyleOptions.loadRawResourceStyle(mMapFragment!!.requireContext(), R.raw.order_tracking_map_style))
            // Bottom padding, converted from dp to pixels
            setPadding(0, 0, 0, (MAP_BOTTOM_PADDING * mResources!!.displayMetrics.density).roundToInt())
        }
    }

    fun addMapMarkersAndReposition() {
        // Hidden first, so the map stays hidden for a cancelled order, a missing shop or
        // coordinate, or a map that is not ready yet.
        setMapVisibility(false)
        val order = orderProvider()
        // A null order is not CANCELED, so it still falls through to marker placement.
        if (order?.status == Order.State.CANCELED) {
            return
        } else {
            val shop = shopProvider()
            mMap?.run {
                if (shop != null && shop.lat != null && shop.lng != null) {
                    val shopLatLng = LatLng(shop.lat.toDouble(), shop.lng.toDouble())
                    addMarker(
                            MarkerOptions()
                                    .position(shopLatLng)
                                    .title(shop.name)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_restaurant))
                                    .anchor(0.5f, 0.5f)
                    )
                    // Centres on the shop without changing zoom.
                    moveCamera(CameraUpdateFactory.newLatLng(shopLatLng))
                    uiSettings.apply {
                        isMapToolbarEnabled = false
                    }
                    // The listener captures this shop, so taps report the shop that was current
                    // when the marker was placed.
                    setOnMapClickListener { onClickMapCallback(shop) }
                    setMapVisibility(true)
                }
            }
        }
    }

    companion object {
        /**
         * In dp; multiplied by screen density in setupMap.
         */
        private const val MAP_BOTTOM_PADDING = 15 //dps
    }
}
