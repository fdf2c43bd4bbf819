// Stand-in for Google's places-compat library (com.google.android.libraries.places.compat), which the registry
// doesn't serve: only the members the app calls. Its place service can't be had here; address predictions are
// looked up with the platform's android.location.Geocoder instead (none where the device has no geocoder).
package com.google.android.libraries.places.compat

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.style.CharacterStyle
import com.google.android.gms.common.data.DataBuffer
import com.google.android.gms.common.data.Freezable
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Locale
import java.util.concurrent.Executors

object Places {
    @JvmStatic
    fun getGeoDataClient(context: Context) = GeoDataClient(context.applicationContext)
}

class AutocompleteFilter private constructor(val typeFilter: Int, val country: String?) {
    class Builder {
        private var typeFilter = TYPE_FILTER_NONE
        private var country: String? = null
        fun setTypeFilter(typeFilter: Int) = apply { this.typeFilter = typeFilter }
        fun setCountry(country: String?) = apply { this.country = country }
        fun build() = AutocompleteFilter(typeFilter, country)
    }

    companion object {
        const val TYPE_FILTER_NONE = 0
        const val TYPE_FILTER_ADDRESS = 2
    }
}

interface AutocompletePrediction : Freezable<AutocompletePrediction> {
    val placeId: String?
    fun getPrimaryText(style: CharacterStyle?): CharSequence
    fun getSecondaryText(style: CharacterStyle?): CharSequence
    fun getFullText(style: CharacterStyle?): CharSequence
}

/** The predictions for one query, released by close(). */
class AutocompletePredictionBufferResponse internal constructor(predictions: List<AutocompletePrediction>) :
    DataBuffer<AutocompletePrediction> {
    private var items: List<AutocompletePrediction>? = predictions

    override fun getCount() = items?.size ?: 0
    override fun get(position: Int): AutocompletePrediction = items!![position]
    override fun getMetadata(): Bundle? = null
    override fun close() { items = null }
    override fun isClosed() = items == null
    override fun iterator(): MutableIterator<AutocompletePrediction> = (items ?: emptyList()).toMutableList().iterator()
    override fun singleRefIterator(): MutableIterator<AutocompletePrediction> = iterator()
}

class GeoDataClient internal constructor(private val context: Context) {

    /** Addresses matching [query], as the device's geocoder finds them; [bounds] is not used. */
    fun getAutocompletePredictions(
        query: String?,
        bounds: LatLngBounds?,
        filter: AutocompleteFilter?
    ): Task<AutocompletePredictionBufferResponse> = Tasks.call(executor) {
        val addresses = if (query.isNullOrBlank() || !Geocoder.isPresent()) emptyList() else {
            @Suppress("DEPRECATION")
            Geocoder(context, Locale.getDefault()).getFromLocationName(query, MAX_RESULTS).orEmpty()
        }
        AutocompletePredictionBufferResponse(
            addresses
                .filter { filter?.country == null || it.countryCode.equals(filter.country, ignoreCase = true) }
                .filter { filter?.typeFilter != AutocompleteFilter.TYPE_FILTER_ADDRESS || it.thoroughfare != null }
                .mapNotNull { address -> address.getAddressLine(0)?.let { AddressPrediction(it) } }
        )
    }

    /** The full address line stands as the place id, so a geocoder can find the place again by it. */
    private class AddressPrediction(private val fullText: String) : AutocompletePrediction {
        override val placeId: String = fullText
        override fun getPrimaryText(style: CharacterStyle?): CharSequence = fullText.substringBefore(", ")
        override fun getSecondaryText(style: CharacterStyle?): CharSequence = fullText.substringAfter(", ", "")
        override fun getFullText(style: CharacterStyle?): CharSequence = fullText
        override fun freeze(): AutocompletePrediction = this
        override fun isDataValid() = true
    }

    private companion object {
        const val MAX_RESULTS = 5
        val executor = Executors.newSingleThreadExecutor()
    }
}
