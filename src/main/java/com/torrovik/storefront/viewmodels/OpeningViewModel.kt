/*
 * Presents one shop opening as a localized weekday name and an hours range; both getters are
 * recomputed on every read from the mutable opening, so reassigning it changes what they return.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.remote.models.shop.Opening
import com.torrovik.storefront.util.parse24hrto12hr
import java.text.DateFormatSymbols

class OpeningViewModel(
    var opening: Opening,
    private var shopTimeZone: String?,
    private val dateFormatSymbols: DateFormatSymbols = DateFormatSymbols(),
) : ViewModel {
    val day: String?
        get() = opening.dayOfWeek?.let {
            dateFormatSymbols.weekdays[it.value]
        }

    val hours: String
        get() {
            // The time zone is appended only when it is non-null and non-empty, e.g. "PST" gives
            // "<from> - <to> PST"; otherwise only the two converted times joined by " - " are
            // returned.
            shopTimeZone?.let {
                if (it.isNotEmpty()) {
                    return parse24hrto12hr(opening.from) + " - " +
                            parse24hrto12hr(opening.to) + " " + shopTimeZone
                }
            }
            return parse24hrto12hr(opening.from) + " - " + parse24hrto12hr(opening.to)
        }

    override fun onDestroy() {}
}
