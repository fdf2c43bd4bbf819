/*
 * Qualifier marking the SharedPreferences used for the location-requested flag.
 */
package com.torrovik.feature.locationprompt.data.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class LocationPermissionSharedPreferences
