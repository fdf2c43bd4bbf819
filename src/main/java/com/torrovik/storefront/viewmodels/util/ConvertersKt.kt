/*
 * Strips text down to regex-allowed characters, then truncates it to the limit.
 */
@file:JvmName("ConvertersKt")

package com.torrovik.storefront.viewmodels.util

fun String.digitsOnly(limitNumberDigits: Int = Int.MAX_VALUE): String = replace(Converters.digitsOnlyRegex, "").take(limitNumberDigits)
