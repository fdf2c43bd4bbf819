/*
 * Finds the enum constant whose name matches the text ignoring case, lowercasing both with
 * Locale.ROOT; null or unmatched text falls back to the default value or, without one, throws.
 */
package com.torrovik.core.data.commonmappers

import com.torrovik.core.exceptions.mappers.MapperException
import java.util.Locale

object EnumMapper {

    fun <T : Enum<T>> extractEnumValue(
        enumClass: Class<T>,
        data: String?,
        defaultValue: T? = null,
    ): T =
        enumClass.enumConstants.firstOrNull { it.name.lowercase(Locale.ROOT) == data?.lowercase(Locale.ROOT) }
            ?: defaultValue
            ?: throw MapperException.UnexpectedEnumValue(data)
}
