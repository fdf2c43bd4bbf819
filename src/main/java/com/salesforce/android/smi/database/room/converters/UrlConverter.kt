package com.salesforce.android.smi.database.room.converters

import android.net.Uri
import androidx.room.TypeConverter
import com.salesforce.android.smi.common.internal.util.URLUtils

/**
 * Converter for a [Uri].
 */
object UrlConverter {

    /**
     * Converts the [uri] into a string for storing.
     */
    @TypeConverter
    @JvmStatic
    fun uriToString(uri: Uri?): String? = uri?.toString()

    /**
     * Creates a new [Uri] from the [value].
     */
    @TypeConverter
    @JvmStatic
    fun stringToAndroidUri(value: String?): Uri? = with(URLUtils) { value.toUriOrNull }
}
