/*
 * Holds one shared formatter for ISO-8601-style timestamps with a zone offset, fixed to US locale.
 */
package com.torrovik.core.utils.constants

import java.text.SimpleDateFormat
import java.util.Locale

val fullDateTime: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US)
