/*
 * Declares a holder for the current optional user, readable as a StateFlow and replaced through
 * setUser.
 */
package com.torrovik.repositories.user

import com.torrovik.core.utils.optional.Optional
import com.torrovik.remote.models.user.User

import kotlinx.coroutines.flow.StateFlow

interface UserFlowRepository {

    val userFlow: StateFlow<Optional<User>>

    fun setUser(user: Optional<User>)

    companion object {
        // Each call returns a separate holder with its own state.
        fun getInstance(): UserFlowRepository {
            return SliceUserFlowRepository()
        }
    }
}
