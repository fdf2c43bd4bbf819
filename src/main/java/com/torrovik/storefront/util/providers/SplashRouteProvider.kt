/*
 * Supports splash routing: it initializes loyalty and decides whether the user has an address. For
 * a logged-in user, saved addresses are fetched on the IO dispatcher; for a guest, only the
 * current address is checked. Failures are logged through the filtering error logger and never
 * thrown to the caller.
 */
package com.torrovik.storefront.util.providers

import android.content.Context
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.R
import com.torrovik.storefront.managers.UserManager
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class SplashRouteProvider(
    private val context: Context,
    private val userManager: UserManager,
    private val dispatchersProvider: DispatchersProvider,
    private val loyalty: Loyalty,
    private val logErrorWithFilteringUseCase: LogErrorWithFilteringUseCase
) {

    fun remoteConfigAndLoyaltyServicePreparation(isUserLoggedIn: Boolean) {
        // Any failure of loyalty initialization is caught here, so callers never see it.
        runCatching { loyalty.init() }.onFailure { error ->
            handleRemoteConfigAndLoyaltyServicePreparationError(isUserLoggedIn, error)
        }
    }

    /**
     * The guest branch reads memory only; only the logged-in branch suspends for a fetch.
     */
    suspend fun isAddressExists(isUserLoggedIn: Boolean): Boolean = if (isUserLoggedIn) {
        isAddressExistsForLoggedInUser()
    } else {
        userManager.currentAddress != null
    }

    private suspend fun isAddressExistsForLoggedInUser(): Boolean = withContext(dispatchersProvider.io) {
        // A failed fetch is logged and yields false, so it is treated the same as having no
        // address.
        runCatching { userManager.savedUserAddresses.await() }
            .fold(
                onSuccess = ::onAddressGetSuccess,
                onFailure = { error ->
                    onAddressGetFailure(error)
                    false
                }
            )
    }

    private fun onAddressGetSuccess(savedAddresses: List<Address>): Boolean {
        // A current address is enough, even when the saved list is empty.
        return userManager.currentAddress != null || savedAddresses.isNotEmpty()
    }

    private fun onAddressGetFailure(error: Throwable) {
        logErrorWithFilteringUseCase(
            error,
            "SplashScreenError: while getting saved addresses.",
            mapOf("location" to ApplicationLocation.SplashScreen)
        )
    }

    private fun handleRemoteConfigAndLoyaltyServicePreparationError(isUserLoggedIn: Boolean, error: Throwable) {
        if (isUserLoggedIn) {
            logErrorWithFilteringUseCase(
                error,
                "SplashScreenError: while initial preparation for loggedIn user.",
                mapOf("location" to ApplicationLocation.SplashScreen)
            )
        } else {
            // Uses the error's own message, falling back to a string resource when that message is
            // null.
            logErrorWithFilteringUseCase(
                error,
                error.localizedMessage ?: context.getString(R.string.error_getting_route_for_not_logged_user),
                mapOf("location" to ApplicationLocation.SplashScreen)
            )
        }
    }
}
