/*
 * Maps a GoogleMap to an observable that emits once whether its my-location layer is enabled and
 * never completes.
 */
package com.torrovik.storefront.viewmodels.googlemaps

import com.google.android.gms.maps.GoogleMap
import io.reactivex.Observable
import io.reactivex.functions.Function

class IsLocationEnabled : Function<GoogleMap, Observable<Boolean>> {
    override fun apply(googleMap: GoogleMap): Observable<Boolean> {
        return Observable.create { subscriber ->
            subscriber.onNext(googleMap.isMyLocationEnabled)
        }
    }
}
