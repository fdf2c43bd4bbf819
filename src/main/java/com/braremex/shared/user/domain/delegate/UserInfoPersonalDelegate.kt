/*
 * Declares a User holder with a suspending setter and a plain getter.
 */
package com.braremex.shared.user.domain.delegate

import com.torrovik.core.domain.models.User

interface UserInfoPersonalDelegate {
    suspend fun set(user: User)
    fun get(): User
}
