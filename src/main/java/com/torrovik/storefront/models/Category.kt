/*
 * Holds a product category with its weekly availability windows and turns them into an
 * availability message for the current moment. The computed lists read the system clock on every
 * access, so two calls to getAvailabilityText can give different results. Instances pass between
 * Android components through PaperParcel, and equality covers all four fields.
 */
package com.torrovik.storefront.models

import android.content.Context
import com.torrovik.storefront.R
import com.torrovik.storefront.util.getDayOfWeek
import paperparcel.PaperParcel
import paperparcel.PaperParcelable
import java.util.Calendar

@PaperParcel
class Category() : PaperParcelable {

    var id: Int = 0
    var name: String? = null
    var products: List<Product>? = null
    var availabilities: List<CategoryAvailability>? = null

    // Clone constructor
    constructor(category: Category) : this() {
        id = category.id
        name = category.name
        products = category.products?.toList()
        availabilities = category.availabilities?.toList()
    }

    val hasAvailabilities: Boolean
        get() = availabilities?.isNotEmpty() == true

    val availabilitiesNow: List<CategoryAvailability>
        get() {
            val now = Calendar.getInstance()
            val currentDayOfWeek = now.getDayOfWeek()

            // A window matches only if it is for today and now lies between its start and end,
            // inclusive. The window times carry zero seconds, so a 09:00–17:00 window matches at
            // 17:00:00.000 but not at 17:00:30.
            return (availabilities ?: emptyList())
                    .filter { it.dayOfWeek == currentDayOfWeek }
                    .filter { it.startTime.compareTo(now) <= 0 && it.endTime.compareTo(now) >= 0 }
        }

    private val availabilitiesToday: List<CategoryAvailability>
        get() {
            val now = Calendar.getInstance()
            val currentDayOfWeek = now.getDayOfWeek()

            return (availabilities ?: emptyList())
                    .filter { it.dayOfWeek == currentDayOfWeek }
        }

    fun getAvailabilityText(context: Context): String? {
        if (!hasAvailabilities) {
            return null
        }

        // Three cases are checked in order: open now, open at another time today, or closed all
        // day. If several windows cover now, only the first is shown.
        val availableNow = availabilitiesNow.firstOrNull()

        if (availableNow != null) {
            return context.getString(R.string.category_available, availableNow.startTime.formatted, availableNow.endTime.formatted)
        } else {
            val today = availabilitiesToday
            if (today.isNotEmpty()) {
                return context.getString(
                        R.string.category_unavailable_now,
                        today.joinToString { "${it.startTime.formatted} - ${it.endTime.formatted}" }
                )
            } else {
                // With no window today, this lists each distinct day that has a window, in
                // DayOfWeek's natural order.
                val daysString = (availabilities ?: emptyList())
                        .map { it.dayOfWeek }
                        .distinct()
                        .sorted()
                        .joinToString()

                return context.getString(R.string.category_unavailable_today, daysString)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // The classes must match exactly, so a subclass instance never equals a Category.
        if (other?.javaClass != javaClass)
            return false
        other as Category

        if (id != other.id)
            return false
        if (name != other.name)
            return false
        if (products != other.products)
            return false
        if (availabilities != other.availabilities)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (products?.hashCode() ?: 0)
        result = 31 * result + (availabilities?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR = PaperParcelCategory.CREATOR
    }
}
