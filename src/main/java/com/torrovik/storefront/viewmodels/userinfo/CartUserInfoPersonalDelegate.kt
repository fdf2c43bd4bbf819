/*
 * Maps the cart held by CartManager to and from a User, so shared user-info code can read and
 * update the cart's contact details.
 */
package com.torrovik.storefront.viewmodels.userinfo

import com.torrovik.core.domain.models.User
import com.torrovik.remote.models.cart.Cart
import com.torrovik.storefront.managers.CartManager
import com.braremex.shared.user.domain.delegate.UserInfoPersonalDelegate

class CartUserInfoPersonalDelegate(
    private val cartManager: CartManager
) : UserInfoPersonalDelegate {

    /**
     * The getter re-reads cartManager.cart on each access, so every use sees whichever cart the
     * manager currently holds.
     */
    private val cart: Cart get() = cartManager.cart

    override fun get(): User {
        return User(
            firstName = cart.firstName,
            lastName = cart.lastName,
            email = cart.email,
            phoneNumber = cart.deliveryTelephone
        )
    }

    @Suppress("ComplexCondition")
    override suspend fun set(user: User) {
        // Name and phone are copied only into null or blank cart fields, so values already on the
        // cart are kept.
        if (cart.firstName.isNullOrBlank()) {
            cart.firstName = user.firstName
        }
        if (cart.lastName.isNullOrBlank()) {
            cart.lastName = user.lastName
        }
        if (cart.deliveryTelephone.isNullOrBlank()) {
            cart.deliveryTelephone = user.phoneNumber
        }
        // Unlike the fields above, email is replaced whenever user.email is non-null; a null keeps
        // the cart's current email.
        cart.email = user.email ?: cart.email
    }
}
