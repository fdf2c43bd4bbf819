/*
 * Reads and writes the checkout user's personal details, layering the cart's stored user override
 * over the account user. Reads use the cached cart snapshot without suspending, while writes await
 * the cart's first emission and store the merged user.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

import com.torrovik.core.domain.models.User
import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository
import com.torrovik.repositories.user.UserRepository
import com.braremex.shared.user.domain.delegate.UserInfoPersonalDelegate

import kotlinx.coroutines.flow.firstOrNull

class CartUserInfoPersonalDelegate(
    private val userRepository: UserRepository,
    private val cartLocalSnapshotHolder: CartLocalSnapshotHolder,
    private val cartLocalRepository: CartLocalRepository
) : UserInfoPersonalDelegate {

    override fun get(): User {
        val user = userRepository.userFlow.value.orNull()
        val cart = cartLocalSnapshotHolder.cartFlow.value

        // Each field takes the cart override when it is non-null, otherwise the account value; a
        // field absent from both stays null.
        return User(
            firstName = cart?.userOverride?.firstName ?: user?.firstName,
            lastName = cart?.userOverride?.lastName ?: user?.lastName,
            email = cart?.userOverride?.email ?: user?.email,
            phoneNumber = cart?.userOverride?.phoneNumber ?: user?.phone
        )
    }

    override suspend fun set(user: User) {
        val cart = cartLocalRepository.getCart().firstOrNull()

        // Override values win here except for email, where the incoming value wins and the
        // override only fills a null.
        val updatedUser = User(
            firstName = cart?.userOverride?.firstName ?: user.firstName,
            lastName = cart?.userOverride?.lastName ?: user.lastName,
            email = user.email ?: cart?.userOverride?.email,
            phoneNumber = cart?.userOverride?.phoneNumber ?: user.phoneNumber,
        )

        cartLocalRepository.updateUser(updatedUser)
    }
}
