package com.torrovik.storefront.viewmodels.userinfo

import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.user.User

/**
 * Returns a copy where each null or blank field takes the reference user's value. Fields that
 * already hold text are kept.
 */
private fun User.populateAnyEmptyRequiredFields(referenceUser: User): User {
    return copy(
        email = if (email.isNullOrBlank()) referenceUser.email else email,
        firstName = if (firstName.isNullOrBlank()) referenceUser.firstName else firstName,
        lastName = if (lastName.isNullOrBlank()) referenceUser.lastName else lastName,
        phone = if (phone.isNullOrBlank()) referenceUser.phone else phone,
    )
}

/**
 * Fills the cart in place, not as a copy. The user's phone goes into deliveryTelephone.
 */
private fun Cart.populateAnyEmptyRequiredFields(referenceUser: User) {
    if (firstName.isNullOrBlank()) this.firstName = referenceUser.firstName
    if (lastName.isNullOrBlank()) this.lastName = referenceUser.lastName
    if (email.isNullOrBlank()) this.email = referenceUser.email
    if (deliveryTelephone.isNullOrBlank()) this.deliveryTelephone = referenceUser.phone
}

/**
 * Overwrites all four fields, even when the reference values are null or blank.
 */
internal fun User.fromUser(referenceUser: User): User {
    return copy(
        firstName = referenceUser.firstName,
        lastName = referenceUser.lastName,
        phone = referenceUser.phone,
        email = referenceUser.email,
    )
}
