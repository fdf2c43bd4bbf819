/*
 * Stores a Date as its epoch milliseconds in decimal text, so Date(1000) becomes "1000" and back;
 * non-numeric text makes deserialize throw NumberFormatException.
 */
package com.torrovik.storefront.util.preferences

import com.f2prateek.rx.preferences2.Preference
import java.util.Date

class DateConverter private constructor() : Preference.Converter<Date> {
    override fun deserialize(serialized: String): Date = Date(serialized.toLong())

    override fun serialize(value: Date): String = value.time.toString()

    companion object {
        @JvmField
        val INSTANCE = DateConverter()
    }
}
