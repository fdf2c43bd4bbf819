/*
 * Saves the given name and phone number through the user repository, then reads the current user
 * once and copies its name, phone number and email onto the current cart before handing that cart
 * back to the cart repository.
 */
package com.torrovik.feature.account.presentation.usecase

import com.torrovik.feature.account.domain.usecase.UpdatePersonalInfoUseCase
import com.torrovik.repositories.cart.CartRepository
import com.braremex.shared.user.domain.repository.UserRepositoryWithLimitedResponsibilities
import kotlinx.coroutines.flow.first

class UpdatePersonalInfoUseCaseImpl(
    private val userRepository: UserRepositoryWithLimitedResponsibilities,
    private val cartRepository: CartRepository
) : UpdatePersonalInfoUseCase {

    override suspend fun invoke(firstName: String, lastName: String, phoneNumber: String) {
        userRepository.setUserData(firstName, lastName, phoneNumber)
        // first() suspends until the flow emits one value and then stops collecting, so only that
        // single snapshot of the user is copied below.
        val user = userRepository.currentUser.first()

        // With no current user, the cart is left untouched.
        if (user != null) {
            // The current cart instance is updated in place before being handed back to the repository
            val updatedCart = cartRepository.cartStateFlow.value.cart
            updatedCart.firstName = user.firstName
            updatedCart.lastName = user.lastName
            updatedCart.deliveryTelephone = user.phoneNumber
            updatedCart.email = user.email
            cartRepository.updateCart(updatedCart)
        }
    }
}
