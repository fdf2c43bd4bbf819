/*
 * Holds the current user in an in-memory StateFlow that starts absent, exposes it read-only, and
 * lets setUser replace the value.
 */
package com.torrovik.repositories.user

import com.torrovik.core.utils.optional.Optional
import com.torrovik.remote.models.user.User

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class SliceUserFlowRepository : UserFlowRepository {

    /**
     * Starts absent so readers can tell that no user has been set yet.
     */
    private val _userFlow: MutableStateFlow<Optional<User>> =
        MutableStateFlow(Optional.absent())

    override val userFlow: StateFlow<Optional<User>>
        get() = _userFlow

    override fun setUser(user: Optional<User>) {
        _userFlow.value = user
    }
}
