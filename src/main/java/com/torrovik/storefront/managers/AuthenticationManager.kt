/*
 * Signs the user out by clearing local state held by many components: the cart, user info, the
 * stored id token, credentials, the session cache, the user cache, recent orders, achievements and
 * loyalty data. It then reports app settings and tells analytics. The steps run in the order
 * written, so an exception in one leaves the steps after it unrun.
 */
package com.torrovik.storefront.managers

import com.torrovik.analytics.core.Analytics
import com.torrovik.core.usecases.ReportAppSettingsUseCase
import com.torrovik.core.utils.extensions.safeSubscribe
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.feature.loyalty.domain.LoyaltyToasts
import com.torrovik.feature.loyalty.domain.repository.AchievementsRepository
import com.torrovik.feature.reordering.domain.repository.LastOrdersRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storage.local.SessionCache
import com.torrovik.storage.preferences.auth.Auth0SharedPreferences

class AuthenticationManager(
    private val toasts: LoyaltyToasts,
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val analytics: Analytics,
    private val auth0SharedPreferences: Auth0SharedPreferences,
    private val auth0CredentialsManager: CredentialsManager,
    private val reportAppSettingsUseCase: ReportAppSettingsUseCase,
    private val userRepository: UserRepository,
    private val lastOrdersRepository: LastOrdersRepository,
    private val achievementsRepository: AchievementsRepository,
    private val loyalty: Loyalty,
) {
    fun signOut() {
        cartManager.nukeCart()
        userManager.clearInfo()
        auth0SharedPreferences.idToken = null
        auth0CredentialsManager.clearCredentials()
        SessionCache.clear()
        userRepository.clearCache()
        // Runs after the id token and credentials are cleared. The subscription returned here is
        // not kept, and nothing in signOut reads its result.
        reportAppSettingsUseCase().safeSubscribe()
        lastOrdersRepository.clear()
        achievementsRepository.clear()
        loyalty.reset()
        // Analytics is told last, after every local store above has been cleared.
        analytics.signOut()
    }
}
