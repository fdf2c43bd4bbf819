/*
 * Copies the email, names and phone number of a User into a new User and writes it to the view
 * model's cart local repository, logging any Throwable at error level instead of rethrowing it.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

import com.torrovik.core.domain.models.User
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.updateCartUser(value: User, model: ReviewOrderViewModel) {
    val newUser = User(
        email = value.email,
        firstName = value.firstName,
        lastName = value.lastName,
        phoneNumber = value.phoneNumber,
    )
    try {
        model.cartLocalRepository.updateUser(newUser)
    } catch (exception: Throwable) {
        logWithSource {
            level = Level.ERROR
            message = getMessageWithLogSource("Update cart user failed with exception")
            throwable = exception
        }
    }
}
