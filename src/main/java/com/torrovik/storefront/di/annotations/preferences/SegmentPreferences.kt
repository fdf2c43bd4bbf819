/*
 * Qualifier that tells apart one preferences dependency from others of the same type.
 */
package com.torrovik.storefront.di.annotations.preferences

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SegmentPreferences
