/*
 * Maps a GoogleMap to a never-completing stream of clicked markers.
 */
package com.torrovik.storefront.viewmodels.googlemaps

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import io.reactivex.Observable
import io.reactivex.functions.Function

class OnMarkerClick : Function<GoogleMap, Observable<Marker>> {
    override fun apply(t: GoogleMap): Observable<Marker> {
        return Observable.create { subscriber ->
            t.setOnMarkerClickListener {
                subscriber.onNext(it)
                // Returning true consumes the click, so the map skips its default centering and
                // info window.
                true
            }
        }
    }
}
