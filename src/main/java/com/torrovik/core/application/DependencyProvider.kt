/*
 * Groups analytics, the user repository, a user info provider and the location provider behind one
 * interface whose consumers read them as properties.
 */
package com.torrovik.core.application

import com.torrovik.analytics.core.Analytics
import com.torrovik.providers.location.LocationProvider
import com.torrovik.providers.userinfo.UserInfoProvider
import com.torrovik.repositories.user.UserRepository

@Deprecated("")
interface DependencyProvider {
    val analytics: Analytics
    val userRepository: UserRepository
    val userManager: UserInfoProvider
    val locationProvider: LocationProvider
}
