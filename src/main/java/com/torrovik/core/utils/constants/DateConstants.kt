/*
 * Constants for dates: a day-only pattern and one shared US-locale formatter for timestamps with a
 * zone offset.
 */
package com.torrovik.core.utils.constants

import java.text.SimpleDateFormat
import java.util.Locale

const val SHORT_DATE_FORMAT = "yyyy-MM-dd"

val fullDateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US)
