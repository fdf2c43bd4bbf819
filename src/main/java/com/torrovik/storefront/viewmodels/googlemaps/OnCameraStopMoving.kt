/*
 * Turns a GoogleMap into a stream of (camera target, zoom) pairs, emitted when the camera goes
 * idle after a movement has started.
 */
package com.torrovik.storefront.viewmodels.googlemaps

import com.google.android.gms.maps.GoogleMap
import io.reactivex.Observable
import io.reactivex.functions.Function

class OnCameraStopMoving : Function<GoogleMap, Observable<Any>> {

    var hasCameraMoved = false

    override fun apply(t: GoogleMap): Observable<Any> {
        return Observable.create { subscriber ->
            t.setOnCameraMoveStartedListener {
                hasCameraMoved = true
            }
            t.setOnCameraIdleListener {
                // Idle callbacks with no move start before them are ignored; clearing the flag
                // afterwards means each movement emits only once.
                if (hasCameraMoved) {
                    subscriber.onNext(t.cameraPosition.target to t.cameraPosition.zoom)
                    hasCameraMoved = false
                }
            }
        }
    }
}
