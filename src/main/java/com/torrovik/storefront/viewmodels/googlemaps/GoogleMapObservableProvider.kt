/*
 * Wraps the map that a SupportMapFragment delivers asynchronously in a BehaviorSubject, so callers
 * can use the map once it is ready, including callers that subscribe later. On construction it
 * requests the map, runs the overridable setupMap to set UI options, the my-location layer and
 * accessibility actions, then emits the configured map into the subject. The synchronous helpers
 * read the subject's current value, so they return null or do nothing until the map has arrived.
 * The observable helpers flatMap the subject through function classes that attach listeners to the
 * map.
 */
package com.torrovik.storefront.viewmodels.googlemaps

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.torrovik.storefront.R
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

open class GoogleMapObservableProvider(supportMapFragment: SupportMapFragment) {

    fun getMapSubject(): BehaviorSubject<GoogleMap> = googleMapSubject

    /**
     * Holds the latest map and replays it to new subscribers; its value stays null until
     * getMapAsync calls back.
     */
    val googleMapSubject: BehaviorSubject<GoogleMap> = BehaviorSubject.create()

    /**
     * Property initializers and init blocks run in declaration order, so googleMapSubject must
     * stay above this block or subscribe would receive null.
     */
    init {
        Observable.create<GoogleMap> { subscriber ->
            supportMapFragment.getMapAsync { map ->
                setupMap(map, supportMapFragment)
                // setupMap runs before the emission, so subscribers always receive a configured
                // map; this source emits once and never completes.
                subscriber.onNext(map)
            }
        }.subscribe(googleMapSubject)
    }

    /*
     * Optional override that allows consumers to do custom map setup
     */
    protected open fun setupMap(map: GoogleMap, supportMapFragment: SupportMapFragment) {
        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isTiltGesturesEnabled = true
        map.uiSettings.isCompassEnabled = false
        map.isTrafficEnabled = false
        map.isIndoorEnabled = true
        map.isBuildingsEnabled = true
        // The my-location layer is enabled when either the fine or the coarse permission is
        // granted; with no context (fragment detached) the setting is left untouched.
        supportMapFragment.context?.let { context ->
            map.isMyLocationEnabled =
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
        }

        // Accessibility actions are registered only if the fragment already has a view, since the
        // scroll distances come from its size.
        supportMapFragment.view?.let { view ->
            addAccessibilityAction(
                view,
                map,
                R.string.gesture_zoom_in,
                CameraUpdateFactory.zoomIn()
            )

            addAccessibilityAction(
                view,
                map,
                R.string.gesture_zoom_out,
                CameraUpdateFactory.zoomOut()
            )

            // scrollBy works in screen pixels, so a 1080 px wide view gives scrollBy(-1080, 0),
            // panning one full screen to the left.
            addScrollByAction(
                view,
                map,
                R.string.gesture_swipe_left,
                -view.width,
                0
            )

            addScrollByAction(
                view,
                map,
                R.string.gesture_swipe_right,
                view.width,
                0
            )

            // A positive dy pans down by one view height; the next call uses the negative value
            // for up.
            addScrollByAction(
                view,
                map,
                R.string.gesture_swipe_bottom,
                0,
                view.height
            )

            addScrollByAction(
                view,
                map,
                R.string.gesture_swipe_top,
                0,
                -view.height
            )
        }
    }

    /**
     * Adds a custom accessibility action labelled with the string resource; its handler animates
     * the camera and returns true to report the action as handled.
     */
    private fun addAccessibilityAction(
        view: View,
        map: GoogleMap,
        actionStringId: Int,
        cameraUpdate: CameraUpdate
    ) {
        ViewCompat.addAccessibilityAction(
            view,
            view.resources.getString(actionStringId)
        ) { _, _ ->
            map.animateCamera(cameraUpdate)
            true
        }
    }

    private fun addScrollByAction(
        view: View,
        map: GoogleMap,
        actionStringId: Int,
        dx: Int,
        dy: Int
    ) {
        addAccessibilityAction(view, map, actionStringId, CameraUpdateFactory.scrollBy(dx.toFloat(), dy.toFloat()))
    }

    /**
     * Null before the map is ready.
     */
    fun getProjection(): Projection? {
        return googleMapSubject.value?.projection
    }

    fun getOnCameraStopMovingObservable(): Observable<Any> {
        return googleMapSubject.flatMap(OnCameraStopMoving())
    }

    /**
     * Does nothing if the map has not been delivered yet.
     */
    fun animateCamera(latlng: LatLng) {
        googleMapSubject.value?.animateCamera(CameraUpdateFactory.newLatLng(latlng))
    }

    fun isLocationEnabled(): Observable<Boolean> {
        return googleMapSubject.flatMap(IsLocationEnabled())
    }
}
