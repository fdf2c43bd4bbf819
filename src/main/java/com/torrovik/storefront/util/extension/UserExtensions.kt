/*
 * Converts users between the domain and remote models, where the phone field is called phoneNumber
 * in one and phone in the other. It also checks that a domain user has all four details filled in.
 */
package com.torrovik.storefront.util.extension

import com.torrovik.core.domain.models.User
import com.torrovik.remote.models.user.User as UserRemoteModel

fun UserRemoteModel.toDomain(): User = User(
    email = this.email,
    firstName = this.firstName,
    lastName = this.lastName,
    phoneNumber = this.phone
)

fun User.toRemote(): UserRemoteModel = UserRemoteModel(
    firstName = this.firstName,
    lastName = this.lastName,
    email = this.email,
    phone = this.phoneNumber
)

fun User.isPersonalDetailComplete(): Boolean {
    // A value made only of whitespace counts as missing.
    return firstName.isNullOrBlank().not() &&
            lastName.isNullOrBlank().not() &&
            email.isNullOrBlank().not() &&
            phoneNumber.isNullOrBlank().not()
}
